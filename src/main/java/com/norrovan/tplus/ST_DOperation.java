/*
 * Writes a stock in/out bill, made of one header record and its line records, to the database
 * through a single JDBC connection as one manual transaction. Each public method turns auto-commit
 * off, works on the header through ST_RDRecordOperation and on the lines through
 * ST_RDRecord_bOperation, checks the respond error after each step, and rolls back and returns on
 * the first one. The Try variants roll back even when every step succeeds, so they only show
 * whether the writes would work, while the Commit variants commit. Failures reach the caller as
 * respond-error text on the header or line objects rather than as exceptions.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.ST_RDRecordBill;
import com.norrovan.tplus.object.ST_RDRecord_b;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * 仓储入出库关系维护实现
 * 
 *
 */
public class ST_DOperation {
	/**
	 * Every method of this object shares the one connection; each method switches it to manual
	 * commit and never switches it back.
	 */
	public ST_DOperation(Connection conn) {
		this._conn = conn;
	}
	
	/**
	 * 试执行单据插入，结束时回滚
	 * @param aSt_RDRecordBill
	 */
   public void ST_RDRecordInsertSqlTry(ST_RDRecordBill aSt_RDRecordBill)
   {
		try {       
			// Manual commit makes the header and line writes one unit, so the rollback calls below
			// can undo all of them together.
			this._conn.setAutoCommit(false);
			ST_RDRecordOperation st_RDRecordOperation = new ST_RDRecordOperation(_conn);
			ST_RDRecord_bOperation st_RDRecord_bOperation = new ST_RDRecord_bOperation(_conn,aSt_RDRecordBill.getSt_RDRecord());
			//计算金额
			Sum(aSt_RDRecordBill);
			//执行主表插入 - 不允许提交
			st_RDRecordOperation.InsertST_RDRecord( aSt_RDRecordBill.getSt_RDRecord(),false);
			// The header operation reports failure by setting the header's respond error rather
			// than by throwing, so it is checked before any line is written.
			if(aSt_RDRecordBill.getSt_RDRecord().getRespondError() != null )
			{
				//捕获到了异常则终止插入。
				_conn.rollback();
				return;
			}
			// 执行子表单据插入 - 不允许提交
			int iCode = 0 ;
			// Lines are numbered in list order and each takes the header's warehouse id; the first
			// line gets code "0000", the second "0001".
			for (ST_RDRecord_b tmpobj : aSt_RDRecordBill.getSt_RDRecord_bs()) {
				tmpobj.setCode(getCode(iCode++));
				tmpobj.setIdwarehouse(aSt_RDRecordBill.getSt_RDRecord().getIdwarehouse());
				st_RDRecord_bOperation.InsertST_RDRecord_b(tmpobj, false) ;
				// A failed line keeps its error on the line object only; the insert methods do not
				// copy it to the header, so callers must also check each line.
				if(tmpobj.getRespondError() != null )
				{
					//捕获到了异常则终止插入。
					_conn.rollback();
					return;
				}
			}     	
			//能运行到这里说明一切都很顺利。
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
			// Only SQLException is caught here; its message is put on the header and the work is
			// rolled back.
			aSt_RDRecordBill.getSt_RDRecord().setRespondError(e.getMessage());
			try {
				// If the rollback itself fails, that is only printed, and the first error message
				// stays on the header.
				_conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}    	
    }
   /**
    * Left-pads the number with zeros to at least four characters: 7 becomes "0007" and 42 becomes
    * "0042", while 12345 stays "12345" because the loop only pads and never cuts.
    */
   private String getCode(int iCode)
   {
	   String aCode = String.valueOf(iCode);
	   while (aCode.length()<4)
		   aCode = "0" + aCode;
	   return aCode;
   }
   /**
    * 计算金额合计值
    * @param aSt_RDRecordBill
    */
   private void Sum(ST_RDRecordBill aSt_RDRecordBill)
   {
	   // The total starts at zero, so an empty line list gives the header an amount of 0; whatever
	   // amount the header held before is overwritten.
	   BigDecimal sum = new BigDecimal(0);
	   for (ST_RDRecord_b iterable_element : aSt_RDRecordBill.getSt_RDRecord_bs()) {
		   sum = sum.add(iterable_element.getAmount());
	   }
	   aSt_RDRecordBill.getSt_RDRecord().setAmount(sum);
   }

   /**
    * Follows the same steps as ST_RDRecordInsertSqlTry, but passes true to both insert calls and
    * commits at the end.
    */
   public void ST_RDRecordInsertSqlCommit(ST_RDRecordBill aSt_RDRecordBill)
   {
		try {       
			this._conn.setAutoCommit(false);
			ST_RDRecordOperation st_RDRecordOperation = new ST_RDRecordOperation(_conn);
			ST_RDRecord_bOperation st_RDRecord_bOperation = new ST_RDRecord_bOperation(_conn,aSt_RDRecordBill.getSt_RDRecord());
			//计算金额
			Sum(aSt_RDRecordBill);
			//执行主表插入 - 允许提交
			st_RDRecordOperation.InsertST_RDRecord( aSt_RDRecordBill.getSt_RDRecord(),true);
			if(aSt_RDRecordBill.getSt_RDRecord().getRespondError() != null )
			{
				//捕获到了异常则终止插入。
				_conn.rollback();
				return;
			}
			// 执行子表单据插入 - 允许提交
			int iCode = 0 ;
			for (ST_RDRecord_b tmpobj : aSt_RDRecordBill.getSt_RDRecord_bs()) {
				tmpobj.setCode(getCode(iCode++));
				tmpobj.setIdwarehouse(aSt_RDRecordBill.getSt_RDRecord().getIdwarehouse());
				st_RDRecord_bOperation.InsertST_RDRecord_b(tmpobj, true) ;
				if(tmpobj.getRespondError() != null )
				{
					//捕获到了异常则终止插入。
					_conn.rollback();
					return;
				}
			}     	
			//能运行到这里说明一切都很顺利。
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			aSt_RDRecordBill.getSt_RDRecord().setRespondError(e.getMessage());
			try {
				_conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}       
		
   }
   
   /**
    * Edits a stored bill by comparing the incoming lines with the lines now stored under the same
    * header id, then rolls back so nothing is kept.
    */
   public void ST_RDRecordUpdateSqlTry(ST_RDRecordBill aSt_RDRecordBill) throws Exception
   {
		try {       
			this._conn.setAutoCommit(false);
			// This check throws a plain Exception, which the SQLException handler below does not
			// catch, so it goes to the caller through the throws clause.
			if(aSt_RDRecordBill == null ||aSt_RDRecordBill.getSt_RDRecord() == null ||aSt_RDRecordBill.getSt_RDRecord_bs() == null || aSt_RDRecordBill.getSt_RDRecord_bs().size() == 0 )
				throw new Exception("aSt_RDRecordBill\u6216  aSt_RDRecordBill.getSt_RDRecord \u4e0d\u80fd\u4e3a\u7a7a \u6216\u8005 aSt_RDRecordBill.getSt_RDRecord_bs() \u4e3a\u7a7a\u6216\u8005aSt_RDRecordBill.getSt_RDRecord_bs().size()==0 ");
			
			//新单据id不存在,不准修改
			if(aSt_RDRecordBill.getSt_RDRecord().getId() == null || aSt_RDRecordBill.getSt_RDRecord().getId().intValue() == 0)
			{
				aSt_RDRecordBill.getSt_RDRecord().setRespondError("St_RDRecord id \u4e0d\u5b58\u5728 ");
				return;
			}
			//修改前的单据内容
			ST_RDRecordBill tmpobj = new ST_RDRecordBill(_conn, aSt_RDRecordBill.getSt_RDRecord().getId().intValue());
			ST_RDRecordOperation st_RDRecordOperation = new ST_RDRecordOperation(_conn);
			ST_RDRecord_bOperation st_RDRecord_bOperation = new ST_RDRecord_bOperation(_conn,aSt_RDRecordBill.getSt_RDRecord());
			// 计算金额
			Sum(aSt_RDRecordBill);
			// 执行主表单据更改 - 不允许提交
			st_RDRecordOperation.UpdateST_RDRecord(aSt_RDRecordBill.getSt_RDRecord());
			if(aSt_RDRecordBill.getSt_RDRecord().getRespondError() != null )
			{
				//捕获到了异常则终止插入。
				_conn.rollback();
				return;
			}
			// 对于新单据(新单据子表中id==0，或者id不在原单据子表中,则进行添加)已有的单据子表进行更新，原来有新的删除了的，则进行删除操作
			int iCode = 0 ;
			st_RDRecord_bOperation.st_RDRecord = aSt_RDRecordBill.getSt_RDRecord();
			// First pass: an incoming line whose id is not among the stored lines is inserted, and
			// any other line is updated; both branches renumber, so incoming lines [stored, new]
			// get codes "0000" and "0001".
			for (ST_RDRecord_b tmp : aSt_RDRecordBill.getSt_RDRecord_bs()) {
				ST_RDRecord_b tmp_b = Find(tmpobj.getSt_RDRecord_bs(), tmp);
				if(tmp_b == null) //添加
				{
					tmp.setCode(getCode(iCode++));
					tmp.setIdwarehouse(aSt_RDRecordBill.getSt_RDRecord().getIdwarehouse());
					st_RDRecord_bOperation.InsertST_RDRecord_b(tmp, false) ;
					if(tmp.getRespondError() != null )
					{
						// Unlike the insert methods, a line error is copied to the header here, so
						// the caller can find it in one place.
						aSt_RDRecordBill.getSt_RDRecord().setRespondError(tmp.getRespondError());
						_conn.rollback();
						return;
					}
				}
				else  //更新
				{
					tmp.setCode(getCode(iCode++));
					st_RDRecord_bOperation.UpdateST_RDRecord_b(tmp);
					if(tmp.getRespondError() != null )
					{
						aSt_RDRecordBill.getSt_RDRecord().setRespondError(tmp.getRespondError());
						_conn.rollback();
						return;
					}
				}
			}
			// 已有的单据子表进行删除原来有新的删除了的
			for (ST_RDRecord_b tmp : tmpobj.getSt_RDRecord_bs()) {
				ST_RDRecord_b tmp_b = Find(aSt_RDRecordBill.getSt_RDRecord_bs(), tmp);
				if(tmp_b == null) //删除
				{
					st_RDRecord_bOperation.DeleteST_RDRecord_b(tmp);
					if(tmp.getRespondError() != null )
					{
						aSt_RDRecordBill.getSt_RDRecord().setRespondError(tmp.getRespondError());
						_conn.rollback();
						return;
					}
				}
			}

			//能运行到这里说明一切都很顺利。
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
			aSt_RDRecordBill.getSt_RDRecord().setRespondError(e.getMessage());
			try {
				_conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}       
		
   }
   
   /**
    * Linear search that returns the first list entry whose id equals the given line's id, or null
    * when none matches.
    */
   private ST_RDRecord_b Find(List<ST_RDRecord_b> aList,ST_RDRecord_b aValue)
   {
	   for (ST_RDRecord_b tmp : aList) {
		   if(aValue.getId().equals(tmp.getId()))
			   return tmp;
	   }
	   return null;
   }
 
   
   /**
    * Same three steps as ST_RDRecordUpdateSqlTry (header update, insert or update of lines,
    * deletion of dropped lines), but commits at the end.
    */
   public void ST_RDRecordUpdateSqlCommit(ST_RDRecordBill aSt_RDRecordBill) throws Exception
   {
		try {       
			this._conn.setAutoCommit(false);
			if(aSt_RDRecordBill == null ||aSt_RDRecordBill.getSt_RDRecord() == null ||aSt_RDRecordBill.getSt_RDRecord_bs() == null || aSt_RDRecordBill.getSt_RDRecord_bs().size() == 0 )
				throw new Exception("aSt_RDRecordBill\u6216  aSt_RDRecordBill.getSt_RDRecord \u4e0d\u80fd\u4e3a\u7a7a \u6216\u8005 aSt_RDRecordBill.getSt_RDRecord_bs() \u4e3a\u7a7a\u6216\u8005aSt_RDRecordBill.getSt_RDRecord_bs().size()==0 ");
			
			//新单据id不存在,不准修改
			if(aSt_RDRecordBill.getSt_RDRecord().getId() == null || aSt_RDRecordBill.getSt_RDRecord().getId().intValue() == 0)
			{
				aSt_RDRecordBill.getSt_RDRecord().setRespondError("St_RDRecord id \u4e0d\u5b58\u5728 ");
				return;
			}
			//修改前的单据内容
			ST_RDRecordBill tmpobj = new ST_RDRecordBill(_conn, aSt_RDRecordBill.getSt_RDRecord().getId().intValue());
			ST_RDRecordOperation st_RDRecordOperation = new ST_RDRecordOperation(_conn);
			ST_RDRecord_bOperation st_RDRecord_bOperation = new ST_RDRecord_bOperation(_conn,aSt_RDRecordBill.getSt_RDRecord());
			// 计算金额
			Sum(aSt_RDRecordBill);
			// 执行主表单据更改 - 不允许提交
			st_RDRecordOperation.UpdateST_RDRecord(aSt_RDRecordBill.getSt_RDRecord());
			if(aSt_RDRecordBill.getSt_RDRecord().getRespondError() != null )
			{
				//捕获到了异常则终止插入。
				_conn.rollback();
				return;
			}
			// 对于新单据(新单据子表中id==0，或者id不在原单据子表中,则进行添加)已有的单据子表进行更新，原来有新的删除了的，则进行删除操作
			int iCode = 0 ;
			st_RDRecord_bOperation.st_RDRecord = aSt_RDRecordBill.getSt_RDRecord();
			for (ST_RDRecord_b tmp : aSt_RDRecordBill.getSt_RDRecord_bs()) {
				ST_RDRecord_b tmp_b = Find(tmpobj.getSt_RDRecord_bs(), tmp);
				if(tmp_b == null) //添加
				{
					tmp.setCode(getCode(iCode++));
					tmp.setIdwarehouse(aSt_RDRecordBill.getSt_RDRecord().getIdwarehouse());
					st_RDRecord_bOperation.InsertST_RDRecord_b(tmp, false) ;
					if(tmp.getRespondError() != null )
					{
						aSt_RDRecordBill.getSt_RDRecord().setRespondError(tmp.getRespondError());
						_conn.rollback();
						return;
					}
				}
				else  //更新
				{
					tmp.setCode(getCode(iCode++));
					st_RDRecord_bOperation.UpdateST_RDRecord_b(tmp);
					if(tmp.getRespondError() != null )
					{
						aSt_RDRecordBill.getSt_RDRecord().setRespondError(tmp.getRespondError());
						_conn.rollback();
						return;
					}
				}
			}
			// 已有的单据子表进行删除原来有新的删除了的
			for (ST_RDRecord_b tmp : tmpobj.getSt_RDRecord_bs()) {
				ST_RDRecord_b tmp_b = Find(aSt_RDRecordBill.getSt_RDRecord_bs(), tmp);
				if(tmp_b == null) //删除
				{
					st_RDRecord_bOperation.DeleteST_RDRecord_b(tmp);
					if(tmp.getRespondError() != null )
					{
						aSt_RDRecordBill.getSt_RDRecord().setRespondError(tmp.getRespondError());
						_conn.rollback();
						return;
					}
				}
			}

			//能运行到这里说明一切都很顺利。
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			aSt_RDRecordBill.getSt_RDRecord().setRespondError(e.getMessage());
			try {
				_conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}       
		
   }
   
   /**
    * Deletes the header first, then every line carried in the passed bill, and commits only when
    * all of them report no error.
    */
   public void ST_RDRecordDeleteSqlCommit(ST_RDRecordBill aSt_RDRecordBill)
   {
		try {       
			this._conn.setAutoCommit(false);
			ST_RDRecordOperation st_RDRecordOperation = new ST_RDRecordOperation(_conn);
			ST_RDRecord_bOperation st_RDRecord_bOperation = new ST_RDRecord_bOperation(_conn,aSt_RDRecordBill.getSt_RDRecord());
			//执行主表删除 - 不允许提交
			st_RDRecordOperation.DeleteST_RDRecord( aSt_RDRecordBill.getSt_RDRecord());
			if(aSt_RDRecordBill.getSt_RDRecord().getRespondError() != null )
			{
				_conn.rollback();
				return;
			}
			//更新子表主表
			st_RDRecord_bOperation.st_RDRecord = aSt_RDRecordBill.getSt_RDRecord();
			// The lines deleted are the ones held in the passed bill; they are not reloaded from
			// the database first.
			for (ST_RDRecord_b tmpb : aSt_RDRecordBill.getSt_RDRecord_bs()) {
				//执行修改删除子表 - 不允许提交
				st_RDRecord_bOperation.DeleteST_RDRecord_b(tmpb) ;
				//捕获到了异常则终止删除。
				if(tmpb.getRespondError() != null )
				{
					_conn.rollback();
					return;
				}
			}	 
			//能运行到这里说明一切都很顺利。
			_conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			aSt_RDRecordBill.getSt_RDRecord().setRespondError(e.getMessage());
			try {
				_conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}        	
    }
   
   /**
    * Same deletion steps as ST_RDRecordDeleteSqlCommit, but ends with a rollback, so it only tests
    * whether the deletes would succeed.
    */
   public void ST_RDRecordDeleteSqlTry(ST_RDRecordBill aSt_RDRecordBill)
   {
		try {       
			this._conn.setAutoCommit(false);
			ST_RDRecordOperation st_RDRecordOperation = new ST_RDRecordOperation(_conn);
			ST_RDRecord_bOperation st_RDRecord_bOperation = new ST_RDRecord_bOperation(_conn,aSt_RDRecordBill.getSt_RDRecord());
			//执行主表删除 - 不允许提交
			st_RDRecordOperation.DeleteST_RDRecord( aSt_RDRecordBill.getSt_RDRecord());
			if(aSt_RDRecordBill.getSt_RDRecord().getRespondError() != null )
			{
				_conn.rollback();
				return;
			}
			//更新子表主表
			st_RDRecord_bOperation.st_RDRecord = aSt_RDRecordBill.getSt_RDRecord();
			for (ST_RDRecord_b tmpb : aSt_RDRecordBill.getSt_RDRecord_bs()) {
				//执行修改删除子表 - 不允许提交
				st_RDRecord_bOperation.DeleteST_RDRecord_b(tmpb) ;
				//捕获到了异常则终止删除。
				if(tmpb.getRespondError() != null )
				{
					_conn.rollback();
					return;
				}
			}	 
			//能运行到这里说明一切都很顺利。
			_conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
			aSt_RDRecordBill.getSt_RDRecord().setRespondError(e.getMessage());
			try {
				_conn.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}        	
    }
   
	 /** db Connection */
	 Connection _conn = null;
}
