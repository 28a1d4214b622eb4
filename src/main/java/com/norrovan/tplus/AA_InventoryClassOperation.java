/*
 * Checks and writes rows of the AA_InventoryClass tree on one shared connection. Each public
 * SqlTry or SqlCommit method turns auto-commit off, runs a private insert, update or delete, and
 * then rolls back or commits. A try run therefore performs every check and write but leaves
 * nothing behind in the tables. Every write first passes checkSave or checkDelete, which report a
 * refusal through setRespondError instead of throwing. After a write, BuildInid rebuilds the inid
 * path and depth from the idparent chain. The isEndNode flags of the parents involved are then
 * reset, so a parent with classes under it is marked non-leaf and one left empty is marked as a
 * leaf again.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.AA_InventoryClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * 存货分类 - 数据操作库
 *
 */
public class AA_InventoryClassOperation {

	/**
	 * The connection that every check and write runs on. The public wrappers turn its auto-commit
	 * off and never turn it back on, so later statements on it stay in an open transaction until
	 * the next commit or rollback.
	 */
	Connection _conn = null;

	/**
	 * The caller keeps ownership of conn; nothing in this class closes it.
	 */
	public AA_InventoryClassOperation(Connection conn) {
		_conn = conn;
	}

	/**
	 * <br>
	 * 说明：检测是否可以插入数据
	 * <br>
	 */
	private Boolean checkInsert(AA_InventoryClass aInventoryClass) {
		// An empty exclusion means that any existing row with the same code, or any root with the
		// same name, refuses the insert.
		return checkSave(aInventoryClass, "");
	}

	/**
	 * <br>
	 * 修改检查
	 * <br>
	 */
	private Boolean checkUpdate(AA_InventoryClass aInventoryClass) {
		// Same checks as checkInsert, except that the row being edited is excluded by ID.
		String except = " and id <> " + aInventoryClass.getId();
		// except is also appended to the parent query in checkSave. A class whose idparent is its
		// own id therefore finds no parent row and is refused with 父类id不存在.
		return checkSave(aInventoryClass, except);
	}

	/**
	 * Returns true when aInventoryClass may be saved, and sets its depth as a side effect. On
	 * false, the reason is left in its respond error. The checks run in a fixed order (code, then
	 * root name, then parent) and stop at the first refusal. An SQLException also refuses, with
	 * the driver's message as the error.
	 */
	private Boolean checkSave(AA_InventoryClass aInventoryClass, String except) {
		try {
			// top 1 1 only asks whether a matching row exists. The code is bound as a parameter,
			// while except is appended as text.
			String aSQL = "select top 1 1 from [AA_InventoryClass] with (nolock)  where  code= ? " + except;
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			pStatement.setObject(1, aInventoryClass.getCode());
			ResultSet resultSet = pStatement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				aInventoryClass.setRespondError("编码重复");
				return false;
			}

			// Name uniqueness is checked only among root classes (idparent is null).
			aSQL = "select top 1 1 from [AA_InventoryClass] with (nolock)  where  idparent is null and name= ?  " + except;
			pStatement = _conn.prepareStatement(aSQL);
			pStatement.setObject(1, aInventoryClass.getName());
			resultSet = pStatement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				aInventoryClass.setRespondError("名称重复");
				return false;
			}

			// A root class gets depth 1. A child gets its parent's depth + 1, and its parent must
			// exist and must not already hold inventory.
			if (aInventoryClass.getIdparent() != 0) {
				Statement statement = _conn.createStatement();
				// The parent may not be a class under this one, whose inid path holds this id; that
				// would close the idparent chain into a loop.
				aSQL = String.format("select top 1 depth,id from [AA_InventoryClass] with (nolock)  where id=%s and concat(N'_', inid, N'_') not like concat(N'%%\\_', ?, N'\\_%%') escape N'\\'", aInventoryClass.getIdparent()) + except;
				// Underscores are LIKE wildcards, so the ones in the pattern are escaped. Padding
				// inid with '_' on both sides lets the id match only as a whole segment. Example:
				// moving class 2 under class 9, whose inid is 2_9, gives '_2_9_', which is like
				// '%\_2\_%'. No row comes back, and the move is refused as 父类id不存在.
				pStatement = _conn.prepareStatement(aSQL);
				pStatement.setObject(1, aInventoryClass.getId());
				resultSet = pStatement.executeQuery();
				if (resultSet.next()) {
					// The parent's depth is read before resultSet is reused for the inventory
					// query, which replaces its rows.
					short depth = resultSet.getShort(1);

					// Looks for any item filed under the parent; a single one is enough to refuse
					// the child.
					aSQL = new StringBuilder("select top 1 1 from AA_Inventory where idinventoryclass=").append(resultSet.getString(2)).toString();
					resultSet = statement.executeQuery(aSQL);
					if (resultSet.next()) {
						aInventoryClass.setRespondError("父类 有存货");
						return false;
					}

					// Example: a parent at depth 2 gives the new class depth 3. BuildInid later
					// recounts the depth from the path it writes.
					aInventoryClass.setDepth((short) (depth + 1));
				} else {
					aInventoryClass.setRespondError("父类id不存在");
					return false;
				}
			} else {
				aInventoryClass.setDepth((short) 1);
			}
		} catch (SQLException e) {
			aInventoryClass.setRespondError(e.getMessage());
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * <br>
	 * 删除前检测
	 * <br>
	 * 说明: 只有未被存货使用的末级分类可以删除
	 * <br>
	 */
	private Boolean checkDelete(AA_InventoryClass aInventoryClass) {
		// Looks up isEndNode by id. A missing row falls to the 分类不存在 branch.
		String aSQL = new StringBuilder("select isEndNode from AA_InventoryClass where id =").append(aInventoryClass.getId()).toString();
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			if (resultSet != null && resultSet.next()) {
				// isEndNode 0 marks a class that has classes under it; the insert and update below
				// set it so.
				if (resultSet.getShort(1) == 0) {
					aInventoryClass.setRespondError("非末级,不能删除");
					return false;
				}

				// A leaf is also refused while any item still refers to it.
				aSQL = new StringBuilder("select top 1 1 from AA_Inventory where idinventoryclass =").append(aInventoryClass.getId()).toString();
				resultSet = statement.executeQuery(aSQL);
				if (resultSet.next()) {
					aInventoryClass.setRespondError("分类已经使用");
					return false;
				}
			} else {
				aInventoryClass.setRespondError("分类不存在");
				return false;
			}
		} catch (SQLException e) {
			aInventoryClass.setRespondError(e.getMessage());
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * <br>
	 * 说明：当前表的插入数据操作
	 * <br>
	 */
	private void InsertAA_InventoryClass(AA_InventoryClass aInventoryClass, Boolean isCommit) {
		if (checkInsert(aInventoryClass)) {
			// X1 and X2 mark where the ID column and its parameter go. The 12 leading parameters
			// are bound by prepare in this column order.
			String aSQL = "INSERT INTO  AA_InventoryClass  ( code,name,isEndNode,depth,disabled,updatedBy,inId,IdMarketingOrgan,idparent,madeDate,updated,createdTime X1 ) VALUES ( /*code*/?,/*name*/?,/*isEndNode*/?,/*depth*/?,/*disabled*/?,/*updatedBy*/?,/*inId*/?,/*IdMarketingOrgan*/?,/*idparent*/?,/*madeDate*/?,/*updated*/?,/*createdTime*/? X2 )";
			if (isCommit) {
				// In commit mode the caller's ID is written with IDENTITY_INSERT on; in try mode the
				// database assigns the id.
				aSQL = aSQL.replace("X1", " ,ID ").replace("X2", ",/*ID*/?");
				// SET IDENTITY_INSERT lets an explicit value go into the identity column in SQL
				// Server. It is turned off again in the same batch, so later inserts return to
				// generated ids.
				aSQL = new StringBuilder(" set IDENTITY_INSERT AA_InventoryClass ON   ;").append(aSQL).append(" set IDENTITY_INSERT AA_InventoryClass OFF   ;").toString();
			} else {
				aSQL = aSQL.replace("X1", "  ").replace("X2", " ");
			}

			try {
				PreparedStatement pStatement = prepare(aSQL, aInventoryClass);
				// In commit mode the ID is parameter 13. The tests run SqlTry before SqlCommit,
				// and the id that the try run reloaded onto the object is the one written here.
				if (isCommit) {
					pStatement.setObject(13, aInventoryClass.getId());
				}

				int iCount = pStatement.executeUpdate();
				// When no row is inserted, the refusal is reported through the respond error, not
				// as an exception.
				if (iCount == 0) {
					aInventoryClass.setRespondError("插入数据失败");
				} else {
					// @@IDENTITY returns the last identity value made in this session; it is read
					// right after the insert.
					aSQL = " select @@IDENTITY id ";
					Statement statement = _conn.createStatement();
					ResultSet resultSet = statement.executeQuery(aSQL);
					if (resultSet != null && resultSet.next()) {
						Integer id = resultSet.getInt(1);
						// Reloads the stored row by its id, and copyTo moves it onto the caller's
						// object, which afterwards holds its stored id. The tests check that a
						// load error reaches that object as well.
						AA_InventoryClass tmpClass = new AA_InventoryClass(_conn, id);
						tmpClass.copyTo(aInventoryClass);

						// Runs after the reload, so the path starts from the stored id; the
						// parents come from idparent in the database.
						BuildInid(aInventoryClass);
						// A parent with a child is no longer a leaf (the counterpart of the delete).
						if (aInventoryClass.getIdparent() != 0) {
							pStatement = _conn.prepareStatement("update AA_InventoryClass set isEndNode = 0 where id = ?");
							pStatement.setObject(1, aInventoryClass.getIdparent());
							pStatement.executeUpdate();
						}
					} else {
						aInventoryClass.setRespondError("Fail.");
					}
				}
			} catch (SQLException e) {
				aInventoryClass.setRespondError(e.getMessage());
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** <br>说明：当前表的更新数据操作<br>*/
	private void UpdateAA_InventoryClass(AA_InventoryClass aInventoryClass) {
		if (checkUpdate(aInventoryClass)) {
			String aSQL = "UPDATE  AA_InventoryClass SET  code = ? ,name = ? ,isEndNode = ? ,depth = ? ,disabled = ? ,updatedBy = ? ,inId = ? ,IdMarketingOrgan = ? ,idparent = ? ,madeDate = ? ,updated = ? ,createdTime = ? WHERE id = ? ";
			try {
				// The parent before the update, which a move may leave with no class under it.
				int oldParent = new AA_InventoryClass(_conn, aInventoryClass.getId()).getIdparent();
				PreparedStatement pStatement = prepare(aSQL, aInventoryClass);

				//条件部分
				pStatement.setObject(13, aInventoryClass.getId());

				int iCount = pStatement.executeUpdate();
				// A count of zero sets an error, but the path and leaf steps below still run.
				if (iCount == 0) {
					aInventoryClass.setRespondError("数据已经被修改，更新失败！");
				}
				// The class's own path is rebuilt first. BuildInid walks idparent in the database
				// rather than reading inid, so the descendants can be rebuilt in any order.
				BuildInid(aInventoryClass);
				// The classes under it follow it to its new path.
				pStatement = _conn.prepareStatement("select id from AA_InventoryClass where concat(N'_', inid) like concat(N'%\\_', ?, N'\\_%') escape N'\\'");
				// Example for id 2: a descendant with inid 9_2_15 gives '_9_2_15', which is like
				// '%\_2\_%'. The class itself, whose path ends in _2, has no trailing underscore
				// and is not matched.
				pStatement.setObject(1, aInventoryClass.getId());
				ResultSet resultSet = pStatement.executeQuery();
				while (resultSet.next()) {
					BuildInid(new AA_InventoryClass(_conn, resultSet.getInt(1)));
				}
				// Its parent is no longer a leaf, and the parent it left is one again when no
				// other class remains under it.
				pStatement = _conn.prepareStatement("update AA_InventoryClass set isEndNode = 0 where id = ?");
				pStatement.setObject(1, aInventoryClass.getIdparent());
				pStatement.executeUpdate();
				// Runs after the non-leaf update. When the class stays under the same parent, not
				// exists finds the class itself, and the flag stays 0.
				pStatement = _conn.prepareStatement("update AA_InventoryClass set isEndNode = 1 where id = ? and not exists (select 1 from AA_InventoryClass where idparent = ?)");
				pStatement.setObject(1, oldParent);
				pStatement.setObject(2, oldParent);
				pStatement.executeUpdate();
			} catch (SQLException e) {
				aInventoryClass.setRespondError(e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/** <br>说明：绑定插入与更新共用的前12个参数<br>*/
	private PreparedStatement prepare(String aSQL, AA_InventoryClass aInventoryClass) throws SQLException {
		// Parameters 1 to 12 follow the column order shared by the INSERT and UPDATE texts. Each
		// caller binds parameter 13 itself.
		PreparedStatement pStatement = _conn.prepareStatement(aSQL);
		pStatement.setObject(1, aInventoryClass.getCode());
		pStatement.setObject(2, aInventoryClass.getName());
		pStatement.setObject(3, aInventoryClass.getIsEndNode());
		pStatement.setObject(4, aInventoryClass.getDepth());
		pStatement.setObject(5, aInventoryClass.getDisabled());
		pStatement.setObject(6, aInventoryClass.getUpdatedBy());
		pStatement.setObject(7, aInventoryClass.getInId());
		pStatement.setObject(8, aInventoryClass.getIdMarketingOrgan());
		// An idparent of 0 means the class has no parent and is stored as NULL.
		if (aInventoryClass.getIdparent() == 0) {
			pStatement.setNull(9, java.sql.Types.INTEGER);
		} else {
			pStatement.setObject(9, aInventoryClass.getIdparent());
		}
		pStatement.setObject(10, aInventoryClass.getMadeDate());
		pStatement.setObject(11, aInventoryClass.getUpdated());
		pStatement.setObject(12, aInventoryClass.getCreatedTime());
		return pStatement;
	}

	/** <br>说明：生成检索编码<br>*/
	private void BuildInid(AA_InventoryClass aInventoryClass) {
		// Walks up the idparent chain, prefixing each parent id, e.g. 12 → 7 → 3 gives "3_7_12"
		// and depth 3, one per id.
		String aSQL = "select idparent from AA_InventoryClass where id=%s";
		// The path starts with the class's own id and gains one parent id at the front for each
		// step up.
		String inId = String.valueOf(aInventoryClass.getId());

		int Pid = aInventoryClass.getId();
		try {
			Statement statement = _conn.createStatement();
			ResultSet resultSet = null;
			while (true) {
				resultSet = statement.executeQuery(String.format(aSQL, Pid));
				if (resultSet.next()) {
					// getInt turns a SQL NULL idparent into 0, and that 0 is what ends the walk at
					// a root.
					Pid = resultSet.getInt(1);
					if (Pid == 0) {
						aSQL = String.format("update AA_InventoryClass set inid = '%s', depth = ? where id = %s", inId, aInventoryClass.getId());
						PreparedStatement depthStatement = _conn.prepareStatement(aSQL);
						// The depth is the number of ids in the path, so a root gets 1.
						depthStatement.setObject(1, inId.split("_").length);
						depthStatement.executeUpdate();
						aInventoryClass.setInId(inId);
						break;
					} else {
						inId = new StringBuilder(String.valueOf(Pid)).append("_").append(inId).toString();
					}
				} else {
					// When a row on the chain is missing, the walk stops and nothing is written;
					// inid and depth keep their old values.
					break;
				}
			}
		} catch (SQLException e) {
			// A failure is only printed: the caller gets no respond error and keeps its old inId.
			e.printStackTrace();
		}
	}

	/** <br>说明：当前表的删除数据操作<br>*/
	private void DeleteAA_InventoryClass(AA_InventoryClass aInventoryClass) {
		if (checkDelete(aInventoryClass)) {
			String aSQL = "Delete from AA_InventoryClass where Id = ?   ";
			try {
				PreparedStatement pStatement = _conn.prepareStatement(aSQL);
				pStatement.setInt(1, aInventoryClass.getId());
				int iCount = pStatement.executeUpdate();
				// A count of zero sets an error, but the parent's leaf flag is still checked
				// below.
				if (iCount == 0) {
					aInventoryClass.setRespondError("删除失败，数据已经发生改变");
				}

				// After a leaf is removed, its parent becomes a leaf again if no other child
				// remains under it.
				int pid = aInventoryClass.getIdparent();
				// pid comes from the caller's object, not from the deleted row, so the object's
				// idparent must match what was stored.
				aSQL = String.format("select top 1 1 from  AA_InventoryClass where idparent = %s", pid);
				Statement statement = _conn.createStatement();
				ResultSet resultSet = statement.executeQuery(aSQL);
				if (!resultSet.next()) {
					aSQL = String.format("update AA_InventoryClass set isEndNode = 1 where id =%s ", pid);
					statement.executeUpdate(aSQL);
				}
			} catch (SQLException e) {
				aInventoryClass.setRespondError(e.getMessage());
				e.printStackTrace();
			}
		}
	}

	public void InsertAA_InventoryClassSqlTry(AA_InventoryClass aInventoryClass) {
		try {
			// Runs the whole insert in one transaction and then rolls it back.
			_conn.setAutoCommit(false);
			InsertAA_InventoryClass(aInventoryClass, false);
			// The rollback also undoes the depth and inid writes and the parent's isEndNode
			// change. Values reloaded onto aInventoryClass, such as its id, stay on the object.
			_conn.rollback();
		} catch (SQLException e) {
			// An error from setAutoCommit or rollback is only printed; the object carries no
			// respond error for it.
			e.printStackTrace();
		}
	}

	public void InsertAA_InventoryClassSqlCommit(AA_InventoryClass aInventoryClass) {
		try {
			_conn.setAutoCommit(false);
			InsertAA_InventoryClass(aInventoryClass, true);
			// Commits whether or not the insert was refused; the outcome is read from the object's
			// respond error.
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void UpdateAA_InventoryClassSqlTry(AA_InventoryClass aInventoryClass) {
		try {
			_conn.setAutoCommit(false);
			UpdateAA_InventoryClass(aInventoryClass);
			// Undoes the update, the path rebuilds and the leaf flags, so the object shows only
			// whether the update would pass.
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void UpdateAA_InventoryClassSqlCommit(AA_InventoryClass aInventoryClass) {
		try {
			_conn.setAutoCommit(false);
			UpdateAA_InventoryClass(aInventoryClass);
			// The update and every path and flag change made after it are committed together.
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void DeleteAA_InventoryClassSqlTry(AA_InventoryClass aInventoryClass) {
		try {
			_conn.setAutoCommit(false);
			DeleteAA_InventoryClass(aInventoryClass);
			// Undoes the delete and the parent's leaf flag, so the object shows only whether the
			// delete would pass.
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void DeleteAA_InventoryClassSqlCommit(AA_InventoryClass aInventoryClass) {
		try {
			_conn.setAutoCommit(false);
			DeleteAA_InventoryClass(aInventoryClass);
			// The delete and the parent's flag change are committed together.
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
