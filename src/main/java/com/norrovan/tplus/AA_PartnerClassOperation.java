/*
 * Keeps a tree of partner classes in SQL Server tables, using one JDBC connection shared by all
 * methods. Each of the six public operations turns auto-commit off, runs a private
 * check-then-write step, and then either rolls back (the Try variants, a dry run) or commits. The
 * check methods test that the code and root name are unique and that the parent is valid, and they
 * set the entity's depth. The write methods then rebuild the inid path with BuildInid and the
 * ancestor link rows with reBulildSon, and keep each parent's isEndNode flag in step. Most
 * failures are reported through setRespondError on the passed entity, not by thrown exceptions.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.AA_PartnerClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * 往来单位分类 - 数据操作库
 *
 */
public class AA_PartnerClassOperation {

	/**
	 * Every query and transaction runs on this connection, and no method turns auto-commit back on
	 * once a public operation has turned it off.
	 */
	Connection _conn = null;

	public AA_PartnerClassOperation(Connection conn) {
		_conn = conn;
	}

	/**
	 * <br>
	 * 说明：检测是否可以插入数据
	 * <br>
	 * 输入：model - 数据实体
	 * <br>
	 * 输出：是否可以插入数据
	 * <br>
	 */
	private Boolean checkInsert(AA_PartnerClass aPartnerClass) {
		try {
			// Codes must be unique across the whole table, whatever the parent.
			String aSQL = "select top 1 1 from [AA_PartnerClass] with (nolock)  where  code= ? ";
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			pStatement.setObject(1, aPartnerClass.getCode());
			ResultSet resultSet = pStatement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				aPartnerClass.setRespondError("编码重复");
				return false;
			}

			// Names are checked only among root classes (idparent is null), so two child classes
			// may share a name.
			aSQL = "select top 1 1 from [AA_PartnerClass] with (nolock)  where  idparent is null and name= ?  ";
			pStatement = _conn.prepareStatement(aSQL);
			pStatement.setObject(1, aPartnerClass.getName());
			resultSet = pStatement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				aPartnerClass.setRespondError("名称重复");
				return false;
			}

			Statement statement = _conn.createStatement();
			aSQL = String.format("select top 1 depth,id from [AA_PartnerClass] with (nolock)  where isnull(id,0)=%s", aPartnerClass.getIdparent());
			// An idparent of 0 means a root class, so the parent query runs only for a non-zero
			// parent.
			if (aPartnerClass.getIdparent() != 0) {
				resultSet = statement.executeQuery(aSQL);
				if (resultSet.next()) {
					short depth = resultSet.getShort(1);

					// A parent that already has partners attached may not take sub-classes, so
					// partners stay on leaf classes only.
					aSQL = new StringBuilder("select top 1 1 from AA_Partner where idpartnerclass=").append(resultSet.getString(2)).toString();
					resultSet = statement.executeQuery(aSQL);
					if (resultSet.next()) {
						aPartnerClass.setRespondError("父类 有往来单位");
						return false;
					}

					// For example, a parent at depth 2 gives the new class depth 3; BuildInid
					// later sets depth again from the length of the path.
					aPartnerClass.setDepth((short) (depth + 1));
				} else {
					aPartnerClass.setRespondError("父类id不存在");
					return false;
				}
			} else {
				aPartnerClass.setDepth((short) 1);
			}
		} catch (SQLException e) {
			// Any SQL error becomes the entity's respond error, and the check fails.
			aPartnerClass.setRespondError(e.getMessage());
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * <br>
	 * 修改检查
	 * <br>
	 */
	private Boolean checkUpdate(AA_PartnerClass aPartnerClass) {
		try {
			// The row's own id is excluded here, so keeping its current code or name is not
			// counted as a duplicate.
			String aSQL = String.format("select top 1 1 from [AA_PartnerClass] with (nolock)  where  code= ? and ID <> %s ", aPartnerClass.getId());
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			pStatement.setObject(1, aPartnerClass.getCode());
			ResultSet resultSet = pStatement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				aPartnerClass.setRespondError("编码重复");
				return false;
			}

			aSQL = String.format("select top 1 1 from [AA_PartnerClass] with (nolock)  where  idparent is null and name= ? and Id <>'%s' ", aPartnerClass.getId());
			pStatement = _conn.prepareStatement(aSQL);
			pStatement.setObject(1, aPartnerClass.getName());
			resultSet = pStatement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				aPartnerClass.setRespondError("名称重复");
				return false;
			}

			Statement statement = _conn.createStatement();
			// The parent may be neither the class itself nor a class under it, whose inid path
			// holds the class's id; either would close the idparent chain into a loop.
			aSQL = String.format("select top 1 depth,id from [AA_PartnerClass] with (nolock)  where isnull(id,0)=%s and id<> %s and concat(N'_', inid, N'_') not like concat(N'%%\\_', ?, N'\\_%%') escape N'\\'", aPartnerClass.getIdparent(), aPartnerClass.getId());
			if (aPartnerClass.getIdparent() != 0) {
				// For example, for class 7 with inid "3_7", a candidate parent 12 with inid
				// "3_7_12" becomes "_3_7_12_", which matches "%\_7\_%". That row is skipped, and
				// the move is refused with the missing-parent error.
				pStatement = _conn.prepareStatement(aSQL);
				pStatement.setObject(1, aPartnerClass.getId());
				resultSet = pStatement.executeQuery();
				if (resultSet.next()) {
					short depth = resultSet.getShort(1);

					aSQL = new StringBuilder("select top 1 1 from AA_Partner where idpartnerclass=").append(resultSet.getString(2)).toString();
					resultSet = statement.executeQuery(aSQL);
					if (resultSet.next()) {
						aPartnerClass.setRespondError("父类 有往来单位");
						return false;
					}

					aPartnerClass.setDepth((short) (depth + 1));
				} else {
					// A missing parent, the class itself and a class under it all produce this
					// same error.
					aPartnerClass.setRespondError("父类id不存在");
					return false;
				}
			} else {
				aPartnerClass.setDepth((short) 1);
			}

		} catch (SQLException e) {
			aPartnerClass.setRespondError(e.getMessage());
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * <br>
	 * 重建父子网
	 * <br>
	 * 说明: 插入数据后，重建父子关系
	 * <br>
	 *
	 * @param id : 分类id
	 */
	private void reBulildSon(int id) {
		// The class's own inid path, read by id: the rows under it hold its id in their paths as
		// well, and reading one of those would link the class to its sons as if to ancestors.
		// "#" is replaced by the id on the next line.
		String bSQL = "select inid from AA_PartnerClass where id = # ";
		bSQL = bSQL.replace("#", String.valueOf(id));

		// Old link rows are deleted before the new ones are written, so running this again for the
		// same id does not duplicate them.
		String aSQL = String.format("delete from AA_ParentPartnerClass where idson= N'%s'", id);
		try {
			Statement statement = _conn.createStatement();
			statement.executeUpdate(aSQL);

			ResultSet resultSet = statement.executeQuery(bSQL);
			if (resultSet.next()) {
				String aStr = resultSet.getString(1);
				// The path lists ancestor ids from the root down, so the array index gives each
				// link's depth.
				String[] aStrList = aStr.split("_");
				for (int i = 0; i < aStrList.length; i++) {
					String isEndNode = "0";
					if (aStrList[i].equals(String.valueOf(id))) {
						isEndNode = "1";
					}
					// For inid "3_7_12" and id 12, this writes rows (1,0,3,12), (2,0,7,12) and
					// (3,1,12,12); only the element equal to the id is marked as the end node.
					aSQL = String.format(" Insert Into AA_ParentPartnerClass(Depth,isEndNode,idParent,idSon) values(%s,%s,%s,%s)", i + 1, isEndNode, aStrList[i], id);
					statement.executeUpdate(aSQL);
				}
			}
		} catch (SQLException e) {
			// SQL errors here are only printed, and the caller is not told.
			e.printStackTrace();
		}
	}

	/**
	 * <br>
	 * 删除前检测
	 * <br>
	 * 说明: 是否可以删除当前分类
	 * 输出：是否可以删除当前分类，如果不能删除可得到原因为何
	 * <br>
	 */
	private Boolean checkDelete(AA_PartnerClass aPartnerClass) {
		String aSQL = new StringBuilder("select isEndNode from AA_PartnerClass where id =").append(aPartnerClass.getId()).toString();
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			if (resultSet != null && resultSet.next()) {
				// An isEndNode of 0 means the class still has classes under it.
				if (resultSet.getShort(1) == 0) {
					aPartnerClass.setRespondError("非末级,不能删除");
					return false;
				}

				// A leaf class that any partner points to counts as in use.
				aSQL = new StringBuilder("select * from AA_Partner where idpartnerclass =").append(aPartnerClass.getId()).toString();
				resultSet = statement.executeQuery(aSQL);
				if (resultSet.next()) {
					aPartnerClass.setRespondError("分类已经使用");
					return false;
				}
			} else {
				aPartnerClass.setRespondError("分类不存在");
				return false;
			}
		} catch (SQLException e) {
			aPartnerClass.setRespondError(e.getMessage());
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * <br>
	 * 说明：当前表的插入数据操作
	 * <br>
	 * 输入：model - 数据实体
	 */
	private void InsertAA_PartnerClass(AA_PartnerClass aPartnerClass, Boolean isCommit) {
		// If the check fails, nothing is written; the reason is already on the entity.
		if (checkInsert(aPartnerClass)) {
			// X1 and X2 are placeholders, replaced below with either an ID column and parameter or
			// nothing.
			String aSQL = "INSERT INTO  AA_PartnerClass  ( code,name,isEndNode,depth,disabled,updatedBy,inId,IdMarketingOrgan,idparent,madeDate,updated,createdTime X1 ) VALUES ( /*code*/?,/*name*/?,/*isEndNode*/?,/*depth*/?,/*disabled*/?,/*updatedBy*/?,/*inId*/?,/*IdMarketingOrgan*/?,/*idparent*/?,/*madeDate*/?,/*updated*/?,/*createdTime*/? X2 )";
			if (isCommit) {
				// The commit variant stores the id supplied on the entity, so IDENTITY_INSERT is
				// switched on around this one statement; the Try variant lets the database
				// generate the id.
				aSQL = aSQL.replace("X1", " ,ID ").replace("X2", ",/*ID*/?");
				aSQL = new StringBuilder(" set IDENTITY_INSERT AA_PartnerClass ON   ;").append(aSQL).append(" set IDENTITY_INSERT AA_PartnerClass OFF   ;").toString();
			} else {
				aSQL = aSQL.replace("X1", "  ").replace("X2", " ");
			}

			try {
				PreparedStatement pStatement = _conn.prepareStatement(aSQL);
				pStatement.setObject(1, aPartnerClass.getCode());
				pStatement.setObject(2, aPartnerClass.getName());
				pStatement.setObject(3, aPartnerClass.getIsEndNode());
				pStatement.setObject(4, aPartnerClass.getDepth());
				pStatement.setObject(5, aPartnerClass.getDisabled());
				pStatement.setObject(6, aPartnerClass.getUpdatedBy());
				pStatement.setObject(7, aPartnerClass.getInId());
				pStatement.setObject(8, aPartnerClass.getIdMarketingOrgan());
				// A parent of 0 is stored as NULL, which marks a root. BuildInid reads that NULL
				// back as 0 to stop its walk.
				if (aPartnerClass.getIdparent() == 0) {
					pStatement.setObject(9, null);
				} else {
					pStatement.setObject(9, aPartnerClass.getIdparent());
				}
				pStatement.setObject(10, aPartnerClass.getMadeDate());
				pStatement.setObject(11, aPartnerClass.getUpdated());
				pStatement.setObject(12, aPartnerClass.getCreatedTime());
				if (isCommit) {
					// Parameter 13 exists only in the commit variant's statement.
					pStatement.setObject(13, aPartnerClass.getId());
				}

				int iCount = pStatement.executeUpdate();
				if (iCount == 0) {
					aPartnerClass.setRespondError("插入数据失败");
				} else {
					aSQL = " select @@IDENTITY id ";
					Statement statement = _conn.createStatement();
					ResultSet resultSet = statement.executeQuery(aSQL);
					if (resultSet != null && resultSet.next()) {
						Integer id = resultSet.getInt(1);
						// The stored row is reloaded by the identity value and copied into the
						// entity, so the entity carries the real id before the path is built.
						AA_PartnerClass tmpClass = new AA_PartnerClass(_conn, id);
						tmpClass.copyTo(aPartnerClass);

						// BuildInid must run before reBulildSon, because reBulildSon reads the
						// inid that BuildInid writes.
						BuildInid(aPartnerClass);
						reBulildSon(aPartnerClass.getId());
						// A parent with a child is no longer a leaf (the counterpart of the delete).
						if (aPartnerClass.getIdparent() != 0) {
							pStatement = _conn.prepareStatement("update AA_PartnerClass set isEndNode = 0 where id = ?");
							pStatement.setObject(1, aPartnerClass.getIdparent());
							pStatement.executeUpdate();
						}
					} else {
						aPartnerClass.setRespondError("Fail.");
					}
				}
			} catch (SQLException e) {
				aPartnerClass.setRespondError(e.getMessage());
				e.printStackTrace();
			}catch (Exception e){
				// Exceptions other than SQL errors are printed only, and they leave no respond
				// error.
				e.printStackTrace();
			}
		}
	}

	/** <br>说明：当前表的更新数据操作<br>*/
	private void UpdateAA_PartnerClass(AA_PartnerClass aPartnerClass) {
		if (checkUpdate(aPartnerClass)) {
			String aSQL = "UPDATE  AA_PartnerClass SET  code = ? ,name = ? ,isEndNode = ? ,depth = ? ,disabled = ? ,updatedBy = ? ,inId = ? ,IdMarketingOrgan = ? ,idparent = ? ,madeDate = ? ,updated = ? ,createdTime = ? WHERE id = ? ";
			try {
				// The parent before the update, which a move may leave with no class under it.
				int oldParent = new AA_PartnerClass(_conn, aPartnerClass.getId()).getIdparent();
				PreparedStatement pStatement = _conn.prepareStatement(aSQL);
				pStatement.setObject(1, aPartnerClass.getCode());
				pStatement.setObject(2, aPartnerClass.getName());
				pStatement.setObject(3, aPartnerClass.getIsEndNode());
				pStatement.setObject(4, aPartnerClass.getDepth());
				pStatement.setObject(5, aPartnerClass.getDisabled());
				pStatement.setObject(6, aPartnerClass.getUpdatedBy());
				pStatement.setObject(7, aPartnerClass.getInId());
				pStatement.setObject(8, aPartnerClass.getIdMarketingOrgan());
				if (aPartnerClass.getIdparent() == 0) {
					// A parent of 0 is written as an integer NULL, making the class a root.
					pStatement.setNull(9, java.sql.Types.INTEGER);
				} else {
					pStatement.setObject(9, aPartnerClass.getIdparent());
				}
				pStatement.setObject(10, aPartnerClass.getMadeDate());
				pStatement.setObject(11, aPartnerClass.getUpdated());
				pStatement.setObject(12, aPartnerClass.getCreatedTime());

				//条件部分
				pStatement.setObject(13, aPartnerClass.getId());

				int iCount = pStatement.executeUpdate();
				// The error is recorded, but the rebuild steps below run whatever the count.
				if (iCount == 0) {
					aPartnerClass.setRespondError("数据已经被修改，更新失败！");
				}
				// The class's own path and links are rebuilt first, then those of every class
				// under it.
				BuildInid(aPartnerClass);
				reBulildSon(aPartnerClass.getId());
				// The classes under it follow it to its new path: each one's inid and parent links
				// are rebuilt too.
				pStatement = _conn.prepareStatement("select id from AA_PartnerClass where concat(N'_', inid) like concat(N'%\\_', ?, N'\\_%') escape N'\\'");
				// For example, for id 7, inid "3_7_12" becomes "_3_7_12" and matches "%\_7\_%".
				// The class's own "3_7" becomes "_3_7", which has no underscore after the 7, so it
				// does not match.
				pStatement.setObject(1, aPartnerClass.getId());
				ResultSet resultSet = pStatement.executeQuery();
				while (resultSet.next()) {
					AA_PartnerClass son = new AA_PartnerClass(_conn, resultSet.getInt(1));
					// Each son's path is rebuilt by walking the idparent chain stored in the
					// table, so this loop does not depend on the order in which rows come back.
					BuildInid(son);
					reBulildSon(son.getId());
				}
				// Its parent is no longer a leaf, and the parent it left is one again when no
				// other class remains under it.
				pStatement = _conn.prepareStatement("update AA_PartnerClass set isEndNode = 0 where id = ?");
				pStatement.setObject(1, aPartnerClass.getIdparent());
				pStatement.executeUpdate();
				pStatement = _conn.prepareStatement("update AA_PartnerClass set isEndNode = 1 where id = ? and not exists (select 1 from AA_PartnerClass where idparent = ?)");
				// If the old parent is also the new parent, the not-exists test fails because the
				// class is still under it, so the flag stays at 0.
				pStatement.setObject(1, oldParent);
				pStatement.setObject(2, oldParent);
				pStatement.executeUpdate();
			} catch (SQLException e) {
				aPartnerClass.setRespondError(e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/** <br>说明：生成检索编码<br>*/
	private void BuildInid(AA_PartnerClass aPartnerClass) {
		// Walks up the idparent chain, prefixing each parent id. For example, 12 → 7 → 3 → NULL
		// gives "3_7_12", and depth 3, one per id. getInt returns 0 for a NULL column, which ends
		// the walk at a root.
		String aSQL = "select idparent from AA_PartnerClass where id=%s";
		String inId = String.valueOf(aPartnerClass.getId());

		int Pid = aPartnerClass.getId();
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = null;
			while (true) {
				// Each pass reads one parent, so a path of n ids takes n queries before the
				// update.
				resultSet = statement.executeQuery(String.format(aSQL, Pid));
				if (resultSet.next()) {
					Pid = resultSet.getInt(1);
					if (Pid == 0) {
						// Depth is the number of ids in the path, for example 3 for "3_7_12". This
						// replaces the depth set by the check methods.
						aSQL = String.format("update AA_PartnerClass set inid = '%s', depth = ? where id = %s", inId, aPartnerClass.getId());
						PreparedStatement depthStatement = _conn.prepareStatement(aSQL);
						depthStatement.setObject(1, inId.split("_").length);
						depthStatement.executeUpdate();
						break;
					} else {
						inId = new StringBuilder(String.valueOf(Pid)).append("_").append(inId).toString();
					}
				} else {
					// If an id along the chain is not found, the walk stops and nothing is
					// written.
					break;
				}
			}
		} catch (SQLException e) {
		}
	}

	/** <br>说明：当前表的删除数据操作<br>*/
	private void DeleteAA_PartnerClass(AA_PartnerClass aPartnerClass) {
		if (checkDelete(aPartnerClass)) {
			String aSQL = "Delete from AA_PartnerClass where Id = ?   ";
			try {
				PreparedStatement pStatement = _conn.prepareStatement(aSQL);
				pStatement.setInt(1, aPartnerClass.getId());
				// The error is recorded, but the parent's leaf check below still runs.
				int iCount = pStatement.executeUpdate();
				if (iCount == 0) {
					aPartnerClass.setRespondError("删除失败，数据已经发生改变");
				}

				// The parent is taken from the entity as passed in, not read back from the deleted
				// row.
				int pid = aPartnerClass.getIdparent();
				aSQL = String.format("select top 1 1 from  AA_PartnerClass where idparent = %s", pid);
				Statement statement = _conn.createStatement();
				ResultSet resultSet = statement.executeQuery(aSQL);
				// Once no class remains under the parent, the parent is marked as a leaf again.
				if (!resultSet.next()) {
					aSQL = String.format("update AA_PartnerClass set isEndNode = 1 where id =%s ", pid);
					statement.executeUpdate(aSQL);
				}
			} catch (SQLException e) {
				aPartnerClass.setRespondError(e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * <br>
	 * 说明：当前表的插入数据操作
	 * <br>
	 * 输入：model - 数据实体
	 */
	public void InsertAA_PartnerClassSqlTry(AA_PartnerClass aPartnerClass) {
		//检测能否插入数据
		try {
			// Everything, including the identity insert and the link rebuild, runs in one
			// transaction that is then rolled back. The caller sees only the respond error and any
			// values copied into the entity.
			_conn.setAutoCommit(false);
			InsertAA_PartnerClass(aPartnerClass, false);
			// The inner method catches its own SQL errors, so this rollback is still reached after
			// one of them.
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * <br>
	 * 说明：当前表的插入带有标识列的数据操作
	 * <br>
	 * 输入：model - 数据实体
	 */
	public void InsertAA_PartnerClassSqlCommit(AA_PartnerClass aPartnerClass) {
		try {
			_conn.setAutoCommit(false);
			// All writes from the insert, path rebuild and parent-flag update are committed
			// together. When the check fails, nothing has been written, so the commit is empty.
			InsertAA_PartnerClass(aPartnerClass, true);
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void UpdateAA_PartnerClassSqlTry(AA_PartnerClass aPartnerClass) {
		try {
			// This is a dry run of the update: the checks and all rebuilds run and are then
			// undone.
			_conn.setAutoCommit(false);
			UpdateAA_PartnerClass(aPartnerClass);
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void UpdateAA_PartnerClassSqlCommit(AA_PartnerClass aPartnerClass) {
		try {
			_conn.setAutoCommit(false);
			// The update, the rebuilt paths and links of the class and every class under it, and
			// both parent flags are committed together.
			UpdateAA_PartnerClass(aPartnerClass);
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void DeleteAA_PartnerClassSqlTry(AA_PartnerClass aPartnerClass) {
		try {
			// This is a dry run of the delete: the checks run and the delete is undone, leaving
			// only the respond error on the entity.
			_conn.setAutoCommit(false);
			DeleteAA_PartnerClass(aPartnerClass);
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void DeleteAA_PartnerClassSqlCommit(AA_PartnerClass aPartnerClass) {
		try {
			_conn.setAutoCommit(false);
			// The row deletion and the parent's isEndNode reset are committed together.
			DeleteAA_PartnerClass(aPartnerClass);
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
