/*
 * Writes a transfer bill, meaning a header and its lines, through one JDBC connection. Each
 * transfer bill is kept together with two stock records and two stock lines per transfer line, and
 * all of these point back to it. Insert, update and delete each come as a Try method that ends in
 * rollback and a Commit method that ends in commit, with the writes grouped in one manual
 * transaction. Errors are reported by setting RespondError on the header or line objects rather
 * than by throwing, so callers read those fields afterwards. Before writing, the update methods
 * reload the stored bill by header id and compare its lines with the incoming ones to decide, line
 * by line, whether to update, insert or delete.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.ST_RDRecord;
import com.norrovan.tplus.object.ST_RDRecord_b;
import com.norrovan.tplus.object.ST_TransVoucherBill;
import com.norrovan.tplus.object.ST_TransVoucher_b;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state besides the connection. Each public method takes a fully assembled bill and
 * changes it in place: it sets the total, the line codes and RespondError. It then hands each row
 * to an operation object built on the same connection.
 */
public class ST_TOperation {
	/**
	 * Shared by every method and passed to every operation object, so all their statements run in
	 * the transaction that the calling method starts with setAutoCommit(false) and ends with
	 * commit or rollback. The connection is left in manual-commit mode when a method returns.
	 */
	Connection _conn;			//与业务库的连接

	/**
	 * The connection is stored as given. No method here closes it, so opening and closing it stays
	 * with the caller.
	 */
	public ST_TOperation(Connection aConn){
		_conn = aConn;
	}
	/**
	 * 汇总表体的入库金额，写入表头的入库金额合计
	 * @param aST_TransVoucherBill 
	 */
	private void sum(ST_TransVoucherBill aST_TransVoucherBill){
		// The total starts from zero and each line's InAmount is added with BigDecimal, so the sum
		// is exact. Lines of 100.50 and 20 give 120.50, and an empty line list gives 0. A null
		// InAmount makes BigDecimal.add throw NullPointerException, which the callers do not catch
		// because they catch only SQLException.
		BigDecimal inAmout = new BigDecimal(0);
		for(ST_TransVoucher_b detail:aST_TransVoucherBill.getSt_TransVoucher_bs()){
			inAmout = inAmout.add(detail.getInAmount());
		}
		// The header total is only set after the loop has finished, so it overwrites any
		// TotalInAmount that came with the bill. The header is written after this call, so the
		// stored total is the one computed here.
		aST_TransVoucherBill.getSt_TransVoucher().setTotalInAmount(inAmout);		
	}	
	
	/**
	 * @category 组装T+单据示例 --将组装好的报文插入到T+系统中，执行完后回滚事务（单生成SQL事务方式）
	 * @param aST_TransVoucherBill 组装好的报文
	 */
	public void ST_TransVoucherInsertSqlTry(ST_TransVoucherBill aST_TransVoucherBill){
		// Runs the full insert sequence and then rolls the transaction back instead of committing
		// it. The sequence is: the header, the duplicate check, the two stock records, then for
		// each line the transfer line and its two stock lines. The results show only in the values
		// and RespondError fields left on the bill objects.
		try 
		{
			_conn.setAutoCommit(false);			//将事务提交类型设为手动提交
			
			//===================================计算单据中要insert到数据库的合计数据================================================
			sum(aST_TransVoucherBill);	//调用合计方法计算最新数据
			//=========================调拨单s实例化============================================
			ST_TransVoucherOperation st_TransVoucherOperation = new ST_TransVoucherOperation(_conn);
			// The line operation is bound to the header object when it is constructed; before the
			// line loop it is given the same header object again.
			ST_TransVoucher_bOperation st_TransVoucher_bOperation = new ST_TransVoucher_bOperation(_conn,aST_TransVoucherBill.getSt_TransVoucher());
			
			//=========================调拨单ST_TransVoucher插入数据库====================================
			st_TransVoucherOperation.InsertST_TransVoucher(aST_TransVoucherBill.getSt_TransVoucher(),false);
			// The header insert reports failure through RespondError, which is already on the
			// header, so only the rollback is needed before returning.
			if(aST_TransVoucherBill.getSt_TransVoucher().getRespondError() != null)
			{
				_conn.rollback();	//回滚事务
				return;
			}
			//=========================验证是否已存在对应的出入库单============================================
			String aSQL = "Select top 1 id from ST_RDRecord with (NOLOCK) where     sourceVoucherId = " + aST_TransVoucherBill.getSt_TransVoucher().getId();
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			
			// Any matching row counts as a duplicate. Because of top 1, at most one row is
			// fetched.
			if (resultSet.next()){
				// The message is set by this method itself, because the query found an existing
				// stock record rather than an operation object reporting an error.
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(" ST_RDRecord 中，已经有单据存在");
				_conn.rollback();
				return;
			}
			
			// One record operation object writes both stock records.
			ST_RDRecordOperation tmpOperation = new ST_RDRecordOperation(_conn);
							
			//=========================生成入库单ST_RDRecord======================================					
			ST_RDRecord tmpobj  = new ST_RDRecord(17);
			
			// This record takes the header's inbound warehouse, while the second record takes the
			// outbound one. The update methods find these two again by sourceVoucherId together
			// with idvouchertype 17 and 30 respectively.
			tmpobj.setIdwarehouse(aST_TransVoucherBill.getSt_TransVoucher().getIdinwarehouse());
			tmpobj.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
			tmpobj.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
			tmpobj.setVoucherdate(aST_TransVoucherBill.getSt_TransVoucher().getVoucherdate());	//单据日期，编号随其月份
			// User-defined text fields 1 to 6, department and project are copied from the header.
			// The update methods later refresh only fields 1 to 4.
			tmpobj.setPubuserdefnvc1(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc1());
			tmpobj.setPubuserdefnvc2(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc2());
			tmpobj.setPubuserdefnvc3(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc3());
			tmpobj.setPubuserdefnvc4(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc4());
			tmpobj.setPubuserdefnvc5(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc5());
			tmpobj.setPubuserdefnvc6(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc6());
			tmpobj.setIddepartment(aST_TransVoucherBill.getSt_TransVoucher().getIddepartment());
			tmpobj.setIdproject(aST_TransVoucherBill.getSt_TransVoucher().getIdproject());

			// The record has to be inserted before its lines, because every stock line below is
			// constructed from this record and its line operation is bound to it.
			tmpOperation.InsertST_RDRecord(tmpobj,false);			


			// The record's error is copied onto the header, so the caller finds it in the same
			// place as header errors.
			if(tmpobj.getRespondError() != null){												//判断是否有异常信息抛出
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj.getRespondError());
				_conn.rollback();	//回滚事务
				return;
			}

			//=========================生成出库单ST_RDRecord======================================					
			ST_RDRecord tmpobj2 = new ST_RDRecord(30);

			// The same copy as the first record except for the warehouse, which here is the
			// header's outbound warehouse.
			tmpobj2.setIdwarehouse(aST_TransVoucherBill.getSt_TransVoucher().getIdoutwarehouse());
			tmpobj2.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
			tmpobj2.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
			tmpobj2.setVoucherdate(aST_TransVoucherBill.getSt_TransVoucher().getVoucherdate());	//单据日期，编号随其月份
			tmpobj2.setPubuserdefnvc1(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc1());
			tmpobj2.setPubuserdefnvc2(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc2());
			tmpobj2.setPubuserdefnvc3(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc3());
			tmpobj2.setPubuserdefnvc4(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc4());
			tmpobj2.setPubuserdefnvc5(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc5());
			tmpobj2.setPubuserdefnvc6(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc6());
			tmpobj2.setIddepartment(aST_TransVoucherBill.getSt_TransVoucher().getIddepartment());
			tmpobj2.setIdproject(aST_TransVoucherBill.getSt_TransVoucher().getIdproject());

			// Inserted through the same operation object as the inbound record. A failure is
			// handled as for the first record: the error is copied to the header, then rollback.
			tmpOperation.InsertST_RDRecord(tmpobj2,false);			


			if(tmpobj2.getRespondError() != null){												//判断是否有异常信息抛出
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2.getRespondError());
				_conn.rollback();	//回滚事务
				return;
			}


			//========================调拨单ST_TransVoucher_b插入数据库=========================================				
			ST_RDRecord_b tmpobj1_b;
			ST_RDRecord_b tmpobj2_b;
			ST_RDRecord_bOperation tmpOperation1_b ;
			ST_RDRecord_bOperation tmpOperation2_b ;
			// Line codes restart at 0 on every call, so any incoming Code is overwritten. Three
			// lines get 0000, 0001 and 0002, in list order.
			int iCode= 0;
			
			
			// The line operation's header field is set again to the same header object, now that
			// the header and both stock records have been written.
			st_TransVoucher_bOperation._ST_TransVoucher = aST_TransVoucherBill.getSt_TransVoucher(); 
			
			// Each line operation is tied to one record, so every inbound stock line goes under
			// the first record and every outbound stock line under the second.
			tmpOperation1_b = new ST_RDRecord_bOperation(_conn,tmpobj);
			tmpOperation2_b = new ST_RDRecord_bOperation(_conn,tmpobj2);
			for( ST_TransVoucher_b tmpb : aST_TransVoucherBill.getSt_TransVoucher_bs())
			{
				//表体编号按顺序生成
				tmpb.setCode(getCode(iCode++));
				// Written with flag false here; the Commit variant passes true. The line id that
				// the stock lines copy below is read from tmpb after this call.
				st_TransVoucher_bOperation.InsertST_TransVoucher_b(tmpb,false);

				// A failing transfer line leaves its error on the line object only and does not
				// copy it to the header, so a caller has to check the lines as well.
				if(tmpb.getRespondError() != null)
				{
					_conn.rollback();
					return;
				}

				//=======================ST_RDRecord_b--生成出入库单表体===================================================
				//=================================入库单表体================================================================================							
				tmpobj1_b = new ST_RDRecord_b(tmpobj);
				// The plain and the MergedFlow source fields get the same header code, header id
				// and line id. The update methods later find these stock lines by
				// SourceVoucherDetailIdByMergedFlow and the record id.
				tmpobj1_b.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
				tmpobj1_b.setSourceVoucherCodeByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getCode());
				tmpobj1_b.setSourceVoucherDetailId(tmpb.getId());							//来源表体Id（关键字段）
				tmpobj1_b.setSourceVoucherDetailIdByMergedFlow(tmpb.getId());
				tmpobj1_b.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
				tmpobj1_b.setSourceVoucherIdByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getId());
				// Both source-type fields are set to 33 on every stock line this class creates.
				tmpobj1_b.setIdsourcevouchertype(33);
				tmpobj1_b.setIdsourceVoucherTypeByMergedFlow(33);
				// The warehouse comes from the parent record, not from the transfer line, so
				// inbound and outbound lines differ here.
				tmpobj1_b.setIdwarehouse(tmpobj.getIdwarehouse());			//重要字段
				tmpobj1_b.setIdinventory(tmpb.getIdinventory()); 	//重要字段
				tmpobj1_b.setIdunit(tmpb.getIdunit());							//重要字段
				tmpobj1_b.setQuantity(tmpb.getQuantity());
				// The stock line price is the transfer line's InPrice, for the inbound and the
				// outbound stock line alike.
				tmpobj1_b.setPrice(tmpb.getInPrice());
				tmpobj1_b.setPubuserdefnvc1(tmpb.getPubuserdefnvc1());
				tmpobj1_b.setPubuserdefnvc2(tmpb.getPubuserdefnvc2());
				tmpobj1_b.setPubuserdefnvc3(tmpb.getPubuserdefnvc3());
				tmpobj1_b.setPubuserdefnvc4(tmpb.getPubuserdefnvc4());
				tmpobj1_b.setIdproject(tmpb.getIdproject());
				tmpobj1_b.setInvBarCode(tmpb.getInvBarCode()); //批次号 


				tmpOperation1_b.InsertST_RDRecord_b(tmpobj1_b,false);

				// In this variant a stock line error is only recorded on the header and the loop
				// carries on. A later error replaces an earlier one, and the rollback at the end
				// applies either way.
				if(tmpobj1_b.getRespondError() != null){							//判断是否有异常信息抛出
					aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1_b.getRespondError());
				}
				//=================================出库单表体================================================================================							
				tmpobj2_b = new ST_RDRecord_b(tmpobj2);
				tmpobj2_b.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
				tmpobj2_b.setSourceVoucherCodeByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getCode());
				tmpobj2_b.setSourceVoucherDetailId(tmpb.getId());							//来源表体Id（关键字段）
				tmpobj2_b.setSourceVoucherDetailIdByMergedFlow(tmpb.getId());
				tmpobj2_b.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
				tmpobj2_b.setSourceVoucherIdByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getId());
				tmpobj2_b.setIdsourcevouchertype(33);
				tmpobj2_b.setIdsourceVoucherTypeByMergedFlow(33);
				// Identical to the inbound stock line except that the warehouse comes from the
				// outbound record.
				tmpobj2_b.setIdwarehouse(tmpobj2.getIdwarehouse());			//重要字段
				tmpobj2_b.setIdinventory(tmpb.getIdinventory()); 	//重要字段
				tmpobj2_b.setIdunit(tmpb.getIdunit());							//重要字段
				tmpobj2_b.setQuantity(tmpb.getQuantity());
				tmpobj2_b.setPrice(tmpb.getInPrice());
				tmpobj2_b.setPubuserdefnvc1(tmpb.getPubuserdefnvc1());
				tmpobj2_b.setPubuserdefnvc2(tmpb.getPubuserdefnvc2());
				tmpobj2_b.setPubuserdefnvc3(tmpb.getPubuserdefnvc3());
				tmpobj2_b.setPubuserdefnvc4(tmpb.getPubuserdefnvc4());
				tmpobj2_b.setIdproject(tmpb.getIdproject());
				tmpobj2_b.setInvBarCode(tmpb.getInvBarCode()); //批次号 


				tmpOperation2_b.InsertST_RDRecord_b(tmpobj2_b,false);

				// As for the inbound line, the error is recorded and the loop goes on to the next
				// transfer line.
				if(tmpobj2_b.getRespondError() != null){							//判断是否有异常信息抛出
					aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2_b.getRespondError());
				}
			}


			//试运行：不提交，回滚事务
			_conn.rollback();
			// Reached when no step returned early; the transaction has just been rolled back
			// instead of committed.
			return;
		}
		catch (SQLException e) 
		{
			// An SQLException from any step is printed and its message stored on the header, and
			// the transaction is rolled back. If that rollback also fails, its exception is only
			// printed.
			e.printStackTrace();
			aST_TransVoucherBill.getSt_TransVoucher().setRespondError(e.getMessage());
			try {
				_conn.rollback();	//回滚事务
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}	
	}
	
	//序号左侧补0至4位
	private String getCode(int iCode)
	{
		// Left-pads the decimal text with zeros to four characters, so 7 becomes 0007 and 42
		// becomes 0042. Values of 10000 or more keep all their digits, so 12345 stays 12345.
		String aCode = String.valueOf(iCode);
		while (aCode.length() < 4)
		{
			aCode = "0" + aCode;
		}
		// Callers pass counters starting at 0, so the first line of a bill always gets 0000.
		return aCode;
	}
	
	
	/**
	 * @category 组装T+单据示例 --将组装好的报文插入到T+系统中并提交事务（单生成SQL事务方式）
	 * @param aST_TransVoucherBill 组装好的报文
	 */
	public void ST_TransVoucherInsertSqlCommit(ST_TransVoucherBill aST_TransVoucherBill){
		// Same sequence as ST_TransVoucherInsertSqlTry, with three differences: the header and
		// each transfer line are written with flag true, a failing stock line rolls back and
		// returns, and a clean run ends in commit.
		try 
		{
			_conn.setAutoCommit(false);			//将事务提交类型设为手动提交
			
			//===================================计算单据中要insert到数据库的合计数据================================================
			sum(aST_TransVoucherBill);	//调用合计方法计算最新数据
			//=========================调拨单s实例化============================================
			ST_TransVoucherOperation st_TransVoucherOperation = new ST_TransVoucherOperation(_conn);
			ST_TransVoucher_bOperation st_TransVoucher_bOperation = new ST_TransVoucher_bOperation(_conn,aST_TransVoucherBill.getSt_TransVoucher());
			
			//=========================调拨单ST_TransVoucher插入数据库====================================
			st_TransVoucherOperation.InsertST_TransVoucher(aST_TransVoucherBill.getSt_TransVoucher(),true);
			// Header failure: its error is already on the header, so the transaction is just
			// rolled back.
			if(aST_TransVoucherBill.getSt_TransVoucher().getRespondError() != null)
			{
				_conn.rollback();	//回滚事务
				return;
			}
			//=========================验证是否已存在对应的出入库单============================================
			String aSQL = "Select top 1 id from ST_RDRecord with (NOLOCK) where     sourceVoucherId = " + aST_TransVoucherBill.getSt_TransVoucher().getId();
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			
			if (resultSet.next()){
				// The duplicate message goes on the header and the rollback undoes the header
				// insert made in this transaction.
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(" ST_RDRecord 中，已经有单据存在");
				_conn.rollback();
				return;
			}
			
			ST_RDRecordOperation tmpOperation = new ST_RDRecordOperation(_conn);
							
			//=========================生成入库单ST_RDRecord======================================					
			ST_RDRecord tmpobj  = new ST_RDRecord(17);
			
			// Inbound record: inbound warehouse plus the same header fields as in the Try variant.
			tmpobj.setIdwarehouse(aST_TransVoucherBill.getSt_TransVoucher().getIdinwarehouse());
			tmpobj.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
			tmpobj.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
			tmpobj.setVoucherdate(aST_TransVoucherBill.getSt_TransVoucher().getVoucherdate());	//单据日期，编号随其月份
			tmpobj.setPubuserdefnvc1(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc1());
			tmpobj.setPubuserdefnvc2(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc2());
			tmpobj.setPubuserdefnvc3(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc3());
			tmpobj.setPubuserdefnvc4(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc4());
			tmpobj.setPubuserdefnvc5(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc5());
			tmpobj.setPubuserdefnvc6(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc6());
			tmpobj.setIddepartment(aST_TransVoucherBill.getSt_TransVoucher().getIddepartment());
			tmpobj.setIdproject(aST_TransVoucherBill.getSt_TransVoucher().getIdproject());

			// Written with flag false in both insert variants, unlike the header and transfer
			// lines in this method.
			tmpOperation.InsertST_RDRecord(tmpobj,false);			


			if(tmpobj.getRespondError() != null){												//判断是否有异常信息抛出
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj.getRespondError());
				_conn.rollback();	//回滚事务
				return;
			}

			//=========================生成出库单ST_RDRecord======================================					
			ST_RDRecord tmpobj2 = new ST_RDRecord(30);

			// Outbound record: only the warehouse differs from the inbound one.
			tmpobj2.setIdwarehouse(aST_TransVoucherBill.getSt_TransVoucher().getIdoutwarehouse());
			tmpobj2.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
			tmpobj2.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
			tmpobj2.setVoucherdate(aST_TransVoucherBill.getSt_TransVoucher().getVoucherdate());	//单据日期，编号随其月份
			tmpobj2.setPubuserdefnvc1(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc1());
			tmpobj2.setPubuserdefnvc2(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc2());
			tmpobj2.setPubuserdefnvc3(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc3());
			tmpobj2.setPubuserdefnvc4(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc4());
			tmpobj2.setPubuserdefnvc5(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc5());
			tmpobj2.setPubuserdefnvc6(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc6());
			tmpobj2.setIddepartment(aST_TransVoucherBill.getSt_TransVoucher().getIddepartment());
			tmpobj2.setIdproject(aST_TransVoucherBill.getSt_TransVoucher().getIdproject());

			tmpOperation.InsertST_RDRecord(tmpobj2,false);			


			if(tmpobj2.getRespondError() != null){												//判断是否有异常信息抛出
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2.getRespondError());
				_conn.rollback();	//回滚事务
				return;
			}


			//========================调拨单ST_TransVoucher_b插入数据库=========================================				
			ST_RDRecord_b tmpobj1_b;
			ST_RDRecord_b tmpobj2_b;
			ST_RDRecord_bOperation tmpOperation1_b ;
			ST_RDRecord_bOperation tmpOperation2_b ;
			int iCode= 0;
			
			
			st_TransVoucher_bOperation._ST_TransVoucher = aST_TransVoucherBill.getSt_TransVoucher(); 
			
			tmpOperation1_b = new ST_RDRecord_bOperation(_conn,tmpobj);
			tmpOperation2_b = new ST_RDRecord_bOperation(_conn,tmpobj2);
			// Lines are processed one at a time, each transfer line followed by its two stock
			// lines, so the first failing step rolls back every line written before it.
			for( ST_TransVoucher_b tmpb : aST_TransVoucherBill.getSt_TransVoucher_bs())
			{
				//表体编号按顺序生成
				tmpb.setCode(getCode(iCode++));
				// The line id that the stock lines copy is read from tmpb after this insert.
				st_TransVoucher_bOperation.InsertST_TransVoucher_b(tmpb,true);

				if(tmpb.getRespondError() != null)
				{
					_conn.rollback();
					return;
				}

				//=======================ST_RDRecord_b--生成出入库单表体===================================================
				//=================================入库单表体================================================================================							
				tmpobj1_b = new ST_RDRecord_b(tmpobj);
				tmpobj1_b.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
				tmpobj1_b.setSourceVoucherCodeByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getCode());
				tmpobj1_b.setSourceVoucherDetailId(tmpb.getId());							//来源表体Id（关键字段）
				tmpobj1_b.setSourceVoucherDetailIdByMergedFlow(tmpb.getId());
				tmpobj1_b.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
				tmpobj1_b.setSourceVoucherIdByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getId());
				tmpobj1_b.setIdsourcevouchertype(33);
				tmpobj1_b.setIdsourceVoucherTypeByMergedFlow(33);
				tmpobj1_b.setIdwarehouse(tmpobj.getIdwarehouse());			//重要字段
				tmpobj1_b.setIdinventory(tmpb.getIdinventory()); 	//重要字段
				tmpobj1_b.setIdunit(tmpb.getIdunit());							//重要字段
				tmpobj1_b.setQuantity(tmpb.getQuantity());
				tmpobj1_b.setPrice(tmpb.getInPrice());
				tmpobj1_b.setPubuserdefnvc1(tmpb.getPubuserdefnvc1());
				tmpobj1_b.setPubuserdefnvc2(tmpb.getPubuserdefnvc2());
				tmpobj1_b.setPubuserdefnvc3(tmpb.getPubuserdefnvc3());
				tmpobj1_b.setPubuserdefnvc4(tmpb.getPubuserdefnvc4());
				tmpobj1_b.setInvBarCode(tmpb.getInvBarCode()); //批次号 
				tmpobj1_b.setIdproject(tmpb.getIdproject());

				// Stock lines are written with flag false in every method here.
				tmpOperation1_b.InsertST_RDRecord_b(tmpobj1_b,false);

				// Unlike the Try variant, a stock line error here stops the run at once with a
				// rollback.
				if(tmpobj1_b.getRespondError() != null){							//判断是否有异常信息抛出
					aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1_b.getRespondError());
					_conn.rollback();	//回滚事务
					return;
				}
				//=================================出库单表体================================================================================							
				tmpobj2_b = new ST_RDRecord_b(tmpobj2);
				tmpobj2_b.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
				tmpobj2_b.setSourceVoucherCodeByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getCode());
				tmpobj2_b.setSourceVoucherDetailId(tmpb.getId());							//来源表体Id（关键字段）
				tmpobj2_b.setSourceVoucherDetailIdByMergedFlow(tmpb.getId());
				tmpobj2_b.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
				tmpobj2_b.setSourceVoucherIdByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getId());
				tmpobj2_b.setIdsourcevouchertype(33);
				tmpobj2_b.setIdsourceVoucherTypeByMergedFlow(33);
				tmpobj2_b.setIdwarehouse(tmpobj2.getIdwarehouse());			//重要字段
				tmpobj2_b.setIdinventory(tmpb.getIdinventory()); 	//重要字段
				tmpobj2_b.setIdunit(tmpb.getIdunit());							//重要字段
				tmpobj2_b.setQuantity(tmpb.getQuantity());
				tmpobj2_b.setPrice(tmpb.getInPrice());
				tmpobj2_b.setPubuserdefnvc1(tmpb.getPubuserdefnvc1());
				tmpobj2_b.setPubuserdefnvc2(tmpb.getPubuserdefnvc2());
				tmpobj2_b.setPubuserdefnvc3(tmpb.getPubuserdefnvc3());
				tmpobj2_b.setPubuserdefnvc4(tmpb.getPubuserdefnvc4());
				tmpobj2_b.setInvBarCode(tmpb.getInvBarCode()); //批次号 
				tmpobj2_b.setIdproject(tmpb.getIdproject());

				// The outbound stock line for the same transfer line; it is written after the
				// inbound one.
				tmpOperation2_b.InsertST_RDRecord_b(tmpobj2_b,false);

				if(tmpobj2_b.getRespondError() != null){							//判断是否有异常信息抛出
					aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2_b.getRespondError());
					_conn.rollback();	//回滚事务
					return;
				}
			}


			// Commit happens only after the header, both records and every line with its two stock
			// lines were written without a reported error.
			_conn.commit();						//执行事务提交
			return;
		}
		catch (SQLException e) 
		{
			// Same handling as in the Try variant: print, store the message on the header, roll
			// back.
			e.printStackTrace();
			aST_TransVoucherBill.getSt_TransVoucher().setRespondError(e.getMessage());
			try {
				_conn.rollback();	//回滚事务
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}	
	}	
	
	/**
	 * @category 组装T+单据示例 --编辑T+中的ST_TransVoucherDTO信息，执行完后回滚事务（单生成SQL事务方式）
	 * @param aST_TransVoucherBill 组装好的报文
	 */
	public void ST_TransVoucherUpdateSqlTry(ST_TransVoucherBill aST_TransVoucherBill)
	{		
		try 
		{
			_conn.setAutoCommit(false);			//将事务提交类型设为手动提交
			
			//===================================计算单据中要写入数据库的合计数据================================================
			sum(aST_TransVoucherBill);	//调用合计方法计算最新数据
			// The stored bill is loaded by the header id before anything is written, so it still
			// holds the old lines that the passes below compare against. The header id must be
			// non-null because intValue is called on it.
			ST_TransVoucherBill tmopbj = new ST_TransVoucherBill(_conn,aST_TransVoucherBill.getSt_TransVoucher().getId().intValue()); 
			// A load failure rolls back without copying the message onto the incoming header; the
			// message stays on the loaded object.
			if(tmopbj.getSt_TransVoucher().getRespondError() != null){													//判断是否有异常信息抛出
				_conn.rollback();
				return;
			}
			//=========================单据s实例化============================================
			ST_TransVoucherOperation st_TransVoucherOperation = new ST_TransVoucherOperation(_conn);
			ST_TransVoucher_bOperation st_TransVoucher_bOperation = new ST_TransVoucher_bOperation(_conn,aST_TransVoucherBill.getSt_TransVoucher());
			
			//=========================单据ST_TransVoucherDTO更新数据库======================================							
			st_TransVoucherOperation.UpdateST_TransVoucher(aST_TransVoucherBill.getSt_TransVoucher());
			// Header update failure: its error is already on the header, so only rollback.
			if(aST_TransVoucherBill.getSt_TransVoucher().getRespondError() != null)
			{
				_conn.rollback();	//回滚事务
				return;
			}

			//==================修改对应的入库单
			String aSQL = "select Id from ST_RDRecord where idvouchertype = 17 and  sourceVoucherId = " + aST_TransVoucherBill.getSt_TransVoucher().getId();
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			if (!resultSet.next()){
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_RDRecord 中不存在对应纪录");
				_conn.rollback();	//回滚事务
				return; 
			}
			// The id is read right away because the same Statement is reused for the next query,
			// and running another query on a Statement closes its current ResultSet.
			int id = resultSet.getInt(1);
			// The record is reloaded by id. A load error is reported with the same not-found
			// message as a missing row, so the reason from the load is not passed on.
			ST_RDRecord tmpobj1 = new ST_RDRecord(_conn, id);
			if(tmpobj1.getRespondError() != null){
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_RDRecord 中不存在对应纪录");
				_conn.rollback();	//回滚事务
				return; 
			}
			// Only user-defined text fields 1 to 4 come from the edited header. Warehouse, date,
			// department and project keep their stored values, so the stock lines below take the
			// stored warehouse.
			tmpobj1.setPubuserdefnvc1(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc1());
			tmpobj1.setPubuserdefnvc2(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc2());
			tmpobj1.setPubuserdefnvc3(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc3());
			tmpobj1.setPubuserdefnvc4(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc4());
			ST_RDRecordOperation st_RDRecordOperation = new ST_RDRecordOperation(_conn);
			// One record operation object updates both records.
			st_RDRecordOperation.UpdateST_RDRecord(tmpobj1);
			if(tmpobj1.getRespondError() != null){												//判断是否有异常信息抛出
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1.getRespondError());
				_conn.rollback();	//回滚事务
				return;
			}

			//==================修改对应的出库单
			aSQL = "select Id from ST_RDRecord where idvouchertype = 30 and  sourceVoucherId = " + aST_TransVoucherBill.getSt_TransVoucher().getId();
			resultSet = statement.executeQuery(aSQL);
			if (!resultSet.next()){
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_RDRecord 中不存在对应纪录");
				_conn.rollback();	//回滚事务
				return; 
			}
			id = resultSet.getInt(1);
			// The same reload and not-found handling as for the inbound record.
			ST_RDRecord tmpobj2 = new ST_RDRecord(_conn, id);
			if(tmpobj2.getRespondError() != null){
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_RDRecord 中不存在对应纪录");
				_conn.rollback();	//回滚事务
				return; 
			}
			tmpobj2.setPubuserdefnvc1(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc1());
			tmpobj2.setPubuserdefnvc2(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc2());
			tmpobj2.setPubuserdefnvc3(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc3());
			tmpobj2.setPubuserdefnvc4(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc4());
			// Only fields 1 to 4 were changed on this record before the update.
			st_RDRecordOperation.UpdateST_RDRecord(tmpobj2);
			if(tmpobj2.getRespondError() != null){												//判断是否有异常信息抛出
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2.getRespondError());
				_conn.rollback();	//回滚事务
				return;
			}
			
			
			//========================单据ST_TransVoucher_b更新数据库=========================================				
			ST_RDRecord_b tmpobj1_b;
			ST_RDRecord_b tmpobj2_b;
			ST_RDRecord_bOperation tmpOperation1_b ;
			ST_RDRecord_bOperation tmpOperation2_b ;
			
			// Both line operations are bound to the reloaded records; those record ids also appear
			// in the stock line queries below.
			tmpOperation1_b = new ST_RDRecord_bOperation(_conn,tmpobj1);
			tmpOperation2_b = new ST_RDRecord_bOperation(_conn,tmpobj2);			
			
			// Codes are renumbered over the incoming list in order, whether a line ends up updated
			// or inserted.
			int iCode= 0;
			for( ST_TransVoucher_b tmp1 : aST_TransVoucherBill.getSt_TransVoucher_bs())
			{
				// Lines are matched by id only, through Find on the stored lines: a match means an
				// edit, no match means a new line.
				ST_TransVoucher_b tmp2 = Find(tmopbj.getSt_TransVoucher_bs(), tmp1);
				if (tmp2 != null){
					//表体编号按顺序生成
					tmp1.setCode(getCode(iCode++));
					// The error this update may leave on tmp1 is checked only after both stock
					// lines have been updated, further down.
					st_TransVoucher_bOperation.UpdateST_TransVoucher_b(tmp1);
					
					// Finds the inbound stock line by the transfer line id in the MergedFlow field
					// and by the inbound record id. Both values are put in with %s, so their
					// string form becomes part of the SQL text.
					aSQL = String.format("select id from ST_RDRecord_b where SourceVoucherDetailIdByMergedFlow = %s  and idRDRecordDTO = %s", tmp1.getId(), tmpobj1.getId());  
					resultSet = statement.executeQuery(aSQL);
					if(resultSet.next()){
						int id1 = resultSet.getInt(1);
						// Loaded by id; a load error is appended to the message so the reason is
						// kept.
						tmpobj1_b = new ST_RDRecord_b(_conn, id1);
						if(tmpobj1_b.getRespondError() != null){
							aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要更新的数据" + tmpobj1_b.getRespondError());
							_conn.rollback();	//回滚事务
							return;
						}
					}
					else{
						// No stock line for an existing transfer line stops the edit with a
						// rollback.
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要更新的数据");
						_conn.rollback();	//回滚事务
						return;
					}
					
					// Only warehouse, item, unit, quantity, price, user fields 1 to 4 and batch
					// code are refreshed; the source link fields stay as stored.
					tmpobj1_b.setIdwarehouse(tmpobj1.getIdwarehouse());			//重要字段
					tmpobj1_b.setIdinventory(tmp1.getIdinventory()); 	//重要字段
					tmpobj1_b.setIdunit(tmp1.getIdunit());							//重要字段
					tmpobj1_b.setQuantity(tmp1.getQuantity());
					tmpobj1_b.setPrice(tmp1.getInPrice());
					tmpobj1_b.setPubuserdefnvc1(tmp1.getPubuserdefnvc1());
					tmpobj1_b.setPubuserdefnvc2(tmp1.getPubuserdefnvc2());
					tmpobj1_b.setPubuserdefnvc3(tmp1.getPubuserdefnvc3());
					tmpobj1_b.setPubuserdefnvc4(tmp1.getPubuserdefnvc4());
					tmpobj1_b.setInvBarCode(tmp1.getInvBarCode()); //批次号 
					
					// Each stock line update reports through its own RespondError, which is copied
					// onto the header before rolling back.
					tmpOperation1_b.UpdateST_RDRecord_b(tmpobj1_b);
					if(tmpobj1_b.getRespondError() != null){							//判断是否有异常信息抛出
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}					
					
					// The same lookup for the outbound stock line, under the outbound record.
					aSQL = String.format("select id from ST_RDRecord_b where SourceVoucherDetailIdByMergedFlow = %s  and idRDRecordDTO = %s", tmp1.getId(), tmpobj2.getId());  
					resultSet = statement.executeQuery(aSQL);
					if(resultSet.next()){
						int id2 = resultSet.getInt(1);
						tmpobj2_b = new ST_RDRecord_b(_conn, id2);
						if(tmpobj2_b.getRespondError() != null){
							aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要更新的数据" + tmpobj2_b.getRespondError());
							_conn.rollback();	//回滚事务
							return;
						}
					}
					else{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要更新的数据");
						_conn.rollback();	//回滚事务
						return;
					}
					
					tmpobj2_b.setIdwarehouse(tmpobj2.getIdwarehouse());			//重要字段
					tmpobj2_b.setIdinventory(tmp1.getIdinventory()); 	//重要字段
					tmpobj2_b.setIdunit(tmp1.getIdunit());							//重要字段
					tmpobj2_b.setQuantity(tmp1.getQuantity());
					tmpobj2_b.setPrice(tmp1.getInPrice());
					tmpobj2_b.setPubuserdefnvc1(tmp1.getPubuserdefnvc1());
					tmpobj2_b.setPubuserdefnvc2(tmp1.getPubuserdefnvc2());
					tmpobj2_b.setPubuserdefnvc3(tmp1.getPubuserdefnvc3());
					tmpobj2_b.setPubuserdefnvc4(tmp1.getPubuserdefnvc4());
					tmpobj2_b.setInvBarCode(tmp1.getInvBarCode()); //批次号 

					// The outbound stock line is updated after the inbound one, with the same
					// fields.
					tmpOperation2_b.UpdateST_RDRecord_b(tmpobj2_b);

					if(tmpobj2_b.getRespondError() != null){							//判断是否有异常信息抛出
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}					
										
					// Checked last, after both stock lines, so an error from the transfer line
					// update also rolls back the stock line changes made above it.
					if(tmp1.getRespondError() != null)		//判断是否有异常信息抛出
					{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmp1.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}
				}
				else
				{
					//表体编号按顺序生成
					tmp1.setCode(getCode(iCode++));
					
					// A new line is inserted with flag false in both update variants. Its id,
					// which the stock lines use, is read from tmp1 after the call, and its error
					// is checked only at the end of this branch.
					st_TransVoucher_bOperation.InsertST_TransVoucher_b(tmp1,false);
					
					//=======================ST_RDRecord_b--生成出入库单表体===================================================
					//=================================入库单表体================================================================================							
					tmpobj1_b = new ST_RDRecord_b(tmpobj1);
					// Built the same way as in the insert methods, but under the reloaded records.
					tmpobj1_b.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
					tmpobj1_b.setSourceVoucherCodeByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getCode());
					tmpobj1_b.setSourceVoucherDetailId(tmp1.getId());							//来源表体Id（关键字段）
					tmpobj1_b.setSourceVoucherDetailIdByMergedFlow(tmp1.getId());
					tmpobj1_b.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
					tmpobj1_b.setSourceVoucherIdByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getId());
					tmpobj1_b.setIdsourcevouchertype(33);
					tmpobj1_b.setIdsourceVoucherTypeByMergedFlow(33);
					tmpobj1_b.setIdwarehouse(tmpobj1.getIdwarehouse());			//重要字段
					tmpobj1_b.setIdinventory(tmp1.getIdinventory()); 	//重要字段
					tmpobj1_b.setIdunit(tmp1.getIdunit());							//重要字段
					tmpobj1_b.setQuantity(tmp1.getQuantity());
					tmpobj1_b.setPrice(tmp1.getInPrice());
					tmpobj1_b.setPubuserdefnvc1(tmp1.getPubuserdefnvc1());
					tmpobj1_b.setPubuserdefnvc2(tmp1.getPubuserdefnvc2());
					tmpobj1_b.setPubuserdefnvc3(tmp1.getPubuserdefnvc3());
					tmpobj1_b.setPubuserdefnvc4(tmp1.getPubuserdefnvc4());
					tmpobj1_b.setInvBarCode(tmp1.getInvBarCode()); //批次号 
					
					// Inserted under the reloaded inbound record through the bound line operation.
					tmpOperation1_b.InsertST_RDRecord_b(tmpobj1_b,false);

					// In this Try variant a stock line error is only recorded and the branch
					// continues; the final rollback applies anyway.
					if(tmpobj1_b.getRespondError() != null){							//判断是否有异常信息抛出
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1_b.getRespondError());
					}
					//=================================出库单表体================================================================================							
					tmpobj2_b = new ST_RDRecord_b(tmpobj2);
					tmpobj2_b.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
					tmpobj2_b.setSourceVoucherCodeByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getCode());
					tmpobj2_b.setSourceVoucherDetailId(tmp1.getId());							//来源表体Id（关键字段）
					tmpobj2_b.setSourceVoucherDetailIdByMergedFlow(tmp1.getId());
					tmpobj2_b.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
					tmpobj2_b.setSourceVoucherIdByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getId());
					tmpobj2_b.setIdsourcevouchertype(33);
					tmpobj2_b.setIdsourceVoucherTypeByMergedFlow(33);
					tmpobj2_b.setIdwarehouse(tmpobj2.getIdwarehouse());			//重要字段
					tmpobj2_b.setIdinventory(tmp1.getIdinventory()); 	//重要字段
					tmpobj2_b.setIdunit(tmp1.getIdunit());							//重要字段
					tmpobj2_b.setQuantity(tmp1.getQuantity());
					tmpobj2_b.setPrice(tmp1.getInPrice());
					tmpobj2_b.setPubuserdefnvc1(tmp1.getPubuserdefnvc1());
					tmpobj2_b.setPubuserdefnvc2(tmp1.getPubuserdefnvc2());
					tmpobj2_b.setPubuserdefnvc3(tmp1.getPubuserdefnvc3());
					tmpobj2_b.setPubuserdefnvc4(tmp1.getPubuserdefnvc4());
					tmpobj2_b.setInvBarCode(tmp1.getInvBarCode()); //批次号 

					
					// The outbound stock line for the new transfer line.
					tmpOperation2_b.InsertST_RDRecord_b(tmpobj2_b,false);

					if(tmpobj2_b.getRespondError() != null){							//判断是否有异常信息抛出
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2_b.getRespondError());
					}					
									

					// The transfer line insert's own error, checked after both stock lines were
					// attempted.
					if(tmp1.getRespondError() != null)		//判断是否有异常信息抛出
					{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmp1.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}
				}
			}
			//删除明细
			for( ST_TransVoucher_b tmp1 : tmopbj.getSt_TransVoucher_bs())
			{
				// Second pass, over the stored lines: any stored line whose id is absent from the
				// incoming list is deleted together with both its stock lines.
				ST_TransVoucher_b tmp2 = Find(aST_TransVoucherBill.getSt_TransVoucher_bs(), tmp1);
				if (tmp2 == null){
					// The transfer line is deleted first. Both stock lines must then be found and
					// loaded before either is deleted, and a gap rolls back everything, including
					// the updates and inserts above.
					st_TransVoucher_bOperation.DeleteST_TransVoucher_b(tmp1);

					// The same query as in the update branch, keyed by the stored line's id and
					// the inbound record id.
					aSQL = String.format("select id from ST_RDRecord_b where SourceVoucherDetailIdByMergedFlow = %s  and idRDRecordDTO = %s", tmp1.getId(), tmpobj1.getId());  
					resultSet = statement.executeQuery(aSQL);
					if(resultSet.next()){
						// id is reused here; the record ids it held earlier are no longer needed,
						// because tmpobj1 and tmpobj2 keep their own ids.
						id = resultSet.getInt(1);
						tmpobj1_b = new ST_RDRecord_b(_conn, id);
						if(tmpobj1_b.getRespondError() != null){
							aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要删除的数据");
							_conn.rollback();	//回滚事务
							return;
						}
					}
					else{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要删除的数据");
						_conn.rollback();	//回滚事务
						return;
					}
					// The outbound stock line of the removed transfer line.
					aSQL = String.format("select id from ST_RDRecord_b where SourceVoucherDetailIdByMergedFlow = %s  and idRDRecordDTO = %s", tmp1.getId(), tmpobj2.getId());  
					resultSet = statement.executeQuery(aSQL);
					if(resultSet.next()){
						id = resultSet.getInt(1);
						tmpobj2_b = new ST_RDRecord_b(_conn, id);
						if(tmpobj2_b.getRespondError() != null){
							aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要删除的数据");
							_conn.rollback();	//回滚事务
							return;
						}
					}
					else{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要删除的数据");
						_conn.rollback();	//回滚事务
						return;
					}					
					// The inbound stock line is deleted before the outbound one, and each reports
					// through its own RespondError.
					tmpOperation1_b.DeleteST_RDRecord_b(tmpobj1_b);
					if(tmpobj1_b.getRespondError() != null){
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}
					tmpOperation2_b.DeleteST_RDRecord_b(tmpobj2_b);
					if(tmpobj2_b.getRespondError() != null){
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}					
				}
			}
			
			//试运行：不提交，回滚事务
			_conn.rollback();
			// Like the insert Try method, this ends with the rollback above instead of a commit.
			return;
		}
		catch (SQLException e) 
		{
			// Print, store the message on the header, roll back; a failed rollback is only
			// printed.
			e.printStackTrace();
			aST_TransVoucherBill.getSt_TransVoucher().setRespondError(e.getMessage());
			try {
				_conn.rollback();	//回滚事务
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * A linear search that returns the first list element whose id equals aValue's id, or null if
	 * none does. aValue's id must be non-null, while a null id in the list simply never matches.
	 * It is called in both directions: incoming lines against stored lines to choose update or
	 * insert, and stored lines against incoming lines to choose deletes.
	 */
	private ST_TransVoucher_b Find(List<ST_TransVoucher_b> aList,ST_TransVoucher_b aValue){
		for( ST_TransVoucher_b tmp1 : aList){
			if(aValue.getId().equals(tmp1.getId()))
			{
				return tmp1;
			}
		}
		return null;
	}
	
	/**
	 * @category 组装T+单据示例 --编辑T+中的ST_TransVoucherDTO信息并提交事务（单生成SQL事务方式）
	 * @param aST_TransVoucherBill 组装好的报文
	 */
	public void ST_TransVoucherUpdateSqlCommit(ST_TransVoucherBill aST_TransVoucherBill){
		// Same steps as ST_TransVoucherUpdateSqlTry, except that a failing stock line insert for a
		// new line rolls back and returns, and a clean run ends in commit.
		try 
		{
			_conn.setAutoCommit(false);			//将事务提交类型设为手动提交
					
			//===================================计算单据中要写入数据库的合计数据================================================
			sum(aST_TransVoucherBill);	//调用合计方法计算最新数据
			// A snapshot of the stored bill taken before any write; the delete pass relies on it
			// still holding the old lines.
			ST_TransVoucherBill tmopbj = new ST_TransVoucherBill(_conn,aST_TransVoucherBill.getSt_TransVoucher().getId().intValue()); 
			if(tmopbj.getSt_TransVoucher().getRespondError() != null){													//判断是否有异常信息抛出
				// The load error stays on the loaded object, not on the incoming header.
				_conn.rollback();
				return;
			}
			//=========================单据s实例化============================================
			ST_TransVoucherOperation st_TransVoucherOperation = new ST_TransVoucherOperation(_conn);
			ST_TransVoucher_bOperation st_TransVoucher_bOperation = new ST_TransVoucher_bOperation(_conn,aST_TransVoucherBill.getSt_TransVoucher());
			
			//=========================单据ST_TransVoucherDTO更新数据库======================================							
			st_TransVoucherOperation.UpdateST_TransVoucher(aST_TransVoucherBill.getSt_TransVoucher());
			if(aST_TransVoucherBill.getSt_TransVoucher().getRespondError() != null)
			{
				_conn.rollback();	//回滚事务
				return;
			}

			//==================修改对应的入库单
			String aSQL = "select Id from ST_RDRecord where idvouchertype = 17 and  sourceVoucherId = " + aST_TransVoucherBill.getSt_TransVoucher().getId();
			// One Statement serves every lookup in this method, so each id is read before the next
			// query runs.
			Statement statement = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			if (!resultSet.next()){
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_RDRecord 中不存在对应纪录");
				_conn.rollback();	//回滚事务
				return; 
			}
			int id = resultSet.getInt(1);
			// Reloaded by id; any load error is reported as the record not being found.
			ST_RDRecord tmpobj1 = new ST_RDRecord(_conn, id);
			if(tmpobj1.getRespondError() != null){
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_RDRecord 中不存在对应纪录");
				_conn.rollback();	//回滚事务
				return; 
			}
			tmpobj1.setPubuserdefnvc1(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc1());
			tmpobj1.setPubuserdefnvc2(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc2());
			tmpobj1.setPubuserdefnvc3(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc3());
			tmpobj1.setPubuserdefnvc4(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc4());
			ST_RDRecordOperation st_RDRecordOperation = new ST_RDRecordOperation(_conn);
			// Only user fields 1 to 4 were copied onto the inbound record before this update.
			st_RDRecordOperation.UpdateST_RDRecord(tmpobj1);
			if(tmpobj1.getRespondError() != null){												//判断是否有异常信息抛出
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1.getRespondError());
				_conn.rollback();	//回滚事务
				return;
			}

			//==================修改对应的出库单
			aSQL = "select Id from ST_RDRecord where idvouchertype = 30 and  sourceVoucherId = " + aST_TransVoucherBill.getSt_TransVoucher().getId();
			resultSet = statement.executeQuery(aSQL);
			if (!resultSet.next()){
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_RDRecord 中不存在对应纪录");
				_conn.rollback();	//回滚事务
				return; 
			}
			id = resultSet.getInt(1);
			ST_RDRecord tmpobj2 = new ST_RDRecord(_conn, id);
			if(tmpobj2.getRespondError() != null){
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_RDRecord 中不存在对应纪录");
				_conn.rollback();	//回滚事务
				return; 
			}
			tmpobj2.setPubuserdefnvc1(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc1());
			tmpobj2.setPubuserdefnvc2(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc2());
			tmpobj2.setPubuserdefnvc3(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc3());
			tmpobj2.setPubuserdefnvc4(aST_TransVoucherBill.getSt_TransVoucher().getPubuserdefnvc4());
			st_RDRecordOperation.UpdateST_RDRecord(tmpobj2);
			if(tmpobj2.getRespondError() != null){												//判断是否有异常信息抛出
				aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2.getRespondError());
				_conn.rollback();	//回滚事务
				return;
			}
			
			
			//========================单据ST_TransVoucher_b更新数据库=========================================				
			ST_RDRecord_b tmpobj1_b;
			ST_RDRecord_b tmpobj2_b;
			// Line operations bound to the reloaded records, whose ids key the stock line queries.
			ST_RDRecord_bOperation tmpOperation1_b = new ST_RDRecord_bOperation(_conn,tmpobj1);
			ST_RDRecord_bOperation tmpOperation2_b = new ST_RDRecord_bOperation(_conn,tmpobj2);
			
			int iCode= 0;
			// Updates and inserts run before the delete pass, and a line id present in both lists
			// is never deleted.
			for( ST_TransVoucher_b tmp1 : aST_TransVoucherBill.getSt_TransVoucher_bs())
			{
				// A match by id with a stored line makes this an edit; otherwise the line is
				// inserted as new.
				ST_TransVoucher_b tmp2 = Find(tmopbj.getSt_TransVoucher_bs(), tmp1);
				if (tmp2 != null){
					//表体编号按顺序生成
					tmp1.setCode(getCode(iCode++));
					st_TransVoucher_bOperation.UpdateST_TransVoucher_b(tmp1);
					
					// Finds the inbound stock line by MergedFlow detail id and the inbound record
					// id.
					aSQL = String.format("select id from ST_RDRecord_b where SourceVoucherDetailIdByMergedFlow = %s  and idRDRecordDTO = %s", tmp1.getId(), tmpobj1.getId());  
					resultSet = statement.executeQuery(aSQL);
					if(resultSet.next()){
						int id1 = resultSet.getInt(1);
						tmpobj1_b = new ST_RDRecord_b(_conn, id1);
						if(tmpobj1_b.getRespondError() != null){
							aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要更新的数据" + tmpobj1_b.getRespondError());
							_conn.rollback();	//回滚事务
							return;
						}
					}
					else{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要更新的数据");
						_conn.rollback();	//回滚事务
						return;
					}
					
					tmpobj1_b.setIdwarehouse(tmpobj1.getIdwarehouse());			//重要字段
					tmpobj1_b.setIdinventory(tmp1.getIdinventory()); 	//重要字段
					tmpobj1_b.setIdunit(tmp1.getIdunit());							//重要字段
					tmpobj1_b.setQuantity(tmp1.getQuantity());
					tmpobj1_b.setPrice(tmp1.getInPrice());
					tmpobj1_b.setPubuserdefnvc1(tmp1.getPubuserdefnvc1());
					tmpobj1_b.setPubuserdefnvc2(tmp1.getPubuserdefnvc2());
					tmpobj1_b.setPubuserdefnvc3(tmp1.getPubuserdefnvc3());
					tmpobj1_b.setPubuserdefnvc4(tmp1.getPubuserdefnvc4());
					tmpobj1_b.setInvBarCode(tmp1.getInvBarCode()); //批次号 
					
					// A stock line update error is copied to the header and rolls back.
					tmpOperation1_b.UpdateST_RDRecord_b(tmpobj1_b);
					if(tmpobj1_b.getRespondError() != null){							//判断是否有异常信息抛出
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}					
					
					aSQL = String.format("select id from ST_RDRecord_b where SourceVoucherDetailIdByMergedFlow = %s  and idRDRecordDTO = %s", tmp1.getId(), tmpobj2.getId());  
					resultSet = statement.executeQuery(aSQL);
					if(resultSet.next()){
						int id2 = resultSet.getInt(1);
						tmpobj2_b = new ST_RDRecord_b(_conn, id2);
						if(tmpobj2_b.getRespondError() != null){
							aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要更新的数据" + tmpobj2_b.getRespondError());
							_conn.rollback();	//回滚事务
							return;
						}
					}
					else{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要更新的数据");
						_conn.rollback();	//回滚事务
						return;
					}
					
					tmpobj2_b.setIdwarehouse(tmpobj2.getIdwarehouse());			//重要字段
					tmpobj2_b.setIdinventory(tmp1.getIdinventory()); 	//重要字段
					tmpobj2_b.setIdunit(tmp1.getIdunit());							//重要字段
					tmpobj2_b.setQuantity(tmp1.getQuantity());
					tmpobj2_b.setPrice(tmp1.getInPrice());
					tmpobj2_b.setPubuserdefnvc1(tmp1.getPubuserdefnvc1());
					tmpobj2_b.setPubuserdefnvc2(tmp1.getPubuserdefnvc2());
					tmpobj2_b.setPubuserdefnvc3(tmp1.getPubuserdefnvc3());
					tmpobj2_b.setPubuserdefnvc4(tmp1.getPubuserdefnvc4());
					tmpobj2_b.setInvBarCode(tmp1.getInvBarCode()); //批次号 

					tmpOperation2_b.UpdateST_RDRecord_b(tmpobj2_b);

					if(tmpobj2_b.getRespondError() != null){							//判断是否有异常信息抛出
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}					
										
					// The transfer line's own update error, checked after its stock lines, so it
					// undoes those changes as well.
					if(tmp1.getRespondError() != null)		//判断是否有异常信息抛出
					{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmp1.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}
				}
				else
				{
					//表体编号按顺序生成
					tmp1.setCode(getCode(iCode++));
					
					// The new line's id is read from tmp1 after this call for the stock lines
					// built below.
					st_TransVoucher_bOperation.InsertST_TransVoucher_b(tmp1,false);
					
					//=======================ST_RDRecord_b--生成出入库单表体===================================================
					//=================================入库单表体================================================================================							
					tmpobj1_b = new ST_RDRecord_b(tmpobj1);
					tmpobj1_b.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
					tmpobj1_b.setSourceVoucherCodeByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getCode());
					tmpobj1_b.setSourceVoucherDetailId(tmp1.getId());							//来源表体Id（关键字段）
					tmpobj1_b.setSourceVoucherDetailIdByMergedFlow(tmp1.getId());
					tmpobj1_b.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
					tmpobj1_b.setSourceVoucherIdByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getId());
					tmpobj1_b.setIdsourcevouchertype(33);
					tmpobj1_b.setIdsourceVoucherTypeByMergedFlow(33);
					tmpobj1_b.setIdwarehouse(tmpobj1.getIdwarehouse());			//重要字段
					tmpobj1_b.setIdinventory(tmp1.getIdinventory()); 	//重要字段
					tmpobj1_b.setIdunit(tmp1.getIdunit());							//重要字段
					tmpobj1_b.setQuantity(tmp1.getQuantity());
					tmpobj1_b.setPrice(tmp1.getInPrice());
					tmpobj1_b.setPubuserdefnvc1(tmp1.getPubuserdefnvc1());
					tmpobj1_b.setPubuserdefnvc2(tmp1.getPubuserdefnvc2());
					tmpobj1_b.setPubuserdefnvc3(tmp1.getPubuserdefnvc3());
					tmpobj1_b.setPubuserdefnvc4(tmp1.getPubuserdefnvc4());
					tmpobj1_b.setInvBarCode(tmp1.getInvBarCode()); //批次号 
					
					tmpOperation1_b.InsertST_RDRecord_b(tmpobj1_b,false);

					// In this Commit variant, a stock line error aborts at once with a rollback.
					if(tmpobj1_b.getRespondError() != null){							//判断是否有异常信息抛出
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}
					//=================================出库单表体================================================================================							
					tmpobj2_b = new ST_RDRecord_b(tmpobj2);
					tmpobj2_b.setSourceVoucherCode(aST_TransVoucherBill.getSt_TransVoucher().getCode()); 	//来源单号
					tmpobj2_b.setSourceVoucherCodeByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getCode());
					tmpobj2_b.setSourceVoucherDetailId(tmp1.getId());							//来源表体Id（关键字段）
					tmpobj2_b.setSourceVoucherDetailIdByMergedFlow(tmp1.getId());
					tmpobj2_b.setSourceVoucherId(aST_TransVoucherBill.getSt_TransVoucher().getId());		//来源Id（关键字段）
					tmpobj2_b.setSourceVoucherIdByMergedFlow(aST_TransVoucherBill.getSt_TransVoucher().getId());
					tmpobj2_b.setIdsourcevouchertype(33);
					tmpobj2_b.setIdsourceVoucherTypeByMergedFlow(33);
					tmpobj2_b.setIdwarehouse(tmpobj2.getIdwarehouse());			//重要字段
					tmpobj2_b.setIdinventory(tmp1.getIdinventory()); 	//重要字段
					tmpobj2_b.setIdunit(tmp1.getIdunit());							//重要字段
					tmpobj2_b.setQuantity(tmp1.getQuantity());
					tmpobj2_b.setPrice(tmp1.getInPrice());
					tmpobj2_b.setPubuserdefnvc1(tmp1.getPubuserdefnvc1());
					tmpobj2_b.setPubuserdefnvc2(tmp1.getPubuserdefnvc2());
					tmpobj2_b.setPubuserdefnvc3(tmp1.getPubuserdefnvc3());
					tmpobj2_b.setPubuserdefnvc4(tmp1.getPubuserdefnvc4());
					tmpobj2_b.setInvBarCode(tmp1.getInvBarCode()); //批次号 

					
					// The outbound stock line for the new transfer line.
					tmpOperation2_b.InsertST_RDRecord_b(tmpobj2_b,false);

					if(tmpobj2_b.getRespondError() != null){							//判断是否有异常信息抛出
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}					
									

					// The insert error of the transfer line itself, checked after both stock
					// lines.
					if(tmp1.getRespondError() != null)		//判断是否有异常信息抛出
					{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmp1.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}
				}
			}
			//删除明细
			for( ST_TransVoucher_b tmp1 : tmopbj.getSt_TransVoucher_bs())
			{
				// Stored lines not found among the incoming ids are removed.
				ST_TransVoucher_b tmp2 = Find(aST_TransVoucherBill.getSt_TransVoucher_bs(), tmp1);
				if (tmp2 == null){
					// The transfer line is deleted before its stock lines are looked up; a missing
					// stock line rolls back this delete and all earlier writes.
					st_TransVoucher_bOperation.DeleteST_TransVoucher_b(tmp1);

					// Inbound stock line of the removed transfer line.
					aSQL = String.format("select id from ST_RDRecord_b where SourceVoucherDetailIdByMergedFlow = %s  and idRDRecordDTO = %s", tmp1.getId(), tmpobj1.getId());  
					resultSet = statement.executeQuery(aSQL);
					if(resultSet.next()){
						id = resultSet.getInt(1);
						tmpobj1_b = new ST_RDRecord_b(_conn, id);
						if(tmpobj1_b.getRespondError() != null){
							aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要删除的数据");
							_conn.rollback();	//回滚事务
							return;
						}
					}
					else{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要删除的数据");
						_conn.rollback();	//回滚事务
						return;
					}
					aSQL = String.format("select id from ST_RDRecord_b where SourceVoucherDetailIdByMergedFlow = %s  and idRDRecordDTO = %s", tmp1.getId(), tmpobj2.getId());  
					resultSet = statement.executeQuery(aSQL);
					if(resultSet.next()){
						id = resultSet.getInt(1);
						tmpobj2_b = new ST_RDRecord_b(_conn, id);
						if(tmpobj2_b.getRespondError() != null){
							aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要删除的数据");
							_conn.rollback();	//回滚事务
							return;
						}
					}
					else{
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError("ST_Record_b 中不存在要删除的数据");
						_conn.rollback();	//回滚事务
						return;
					}					
					// Both stock lines were found and loaded above before either delete runs.
					tmpOperation1_b.DeleteST_RDRecord_b(tmpobj1_b);
					if(tmpobj1_b.getRespondError() != null){
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj1_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}
					tmpOperation2_b.DeleteST_RDRecord_b(tmpobj2_b);
					if(tmpobj2_b.getRespondError() != null){
						aST_TransVoucherBill.getSt_TransVoucher().setRespondError(tmpobj2_b.getRespondError());
						_conn.rollback();	//回滚事务
						return;
					}
				}
			}

			// Commit only after the header, both records, and every updated, new and removed line
			// passed without a reported error.
			_conn.commit();						//执行事务提交
			return;
		}
		catch (SQLException e) 
		{
			// Print, store the message on the header, roll back; a failed rollback is only
			// printed.
			e.printStackTrace();
			aST_TransVoucherBill.getSt_TransVoucher().setRespondError(e.getMessage());
			try {
				_conn.rollback();	//回滚事务
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}		
	}
	
	/**
	 * @category 组装T+单据示例 --删除T+中的指定ST_TransVoucherDTO信息，不提交事务（单生成SQL事务方式）
	 * @param aST_TransVoucherBill 组装好的报文
	 */
	public void ST_TransVoucherDeleteSqlTry(ST_TransVoucherBill aST_TransVoucherBill)
	{
		// Works only on the transfer header and the lines listed in the bill, which must carry the
		// ids to delete. No total is computed and no stock records are looked up.
		try 
		{
			// Nothing is committed: the lines are deleted before their header, all in one
			// transaction, which is then rolled back.
			_conn.setAutoCommit(false);			//将事务提交类型设为手动提交
			
			//=========================调拨单s实例化============================================
			ST_TransVoucherOperation st_TransVoucherOperation = new ST_TransVoucherOperation(_conn);
			// The line operation is bound to the header being deleted.
			ST_TransVoucher_bOperation st_TransVoucher_bOperation = new ST_TransVoucher_bOperation(_conn,aST_TransVoucherBill.getSt_TransVoucher());
			
			//=========删除ST_TransVoucher_b指定表体在数据库
			for( ST_TransVoucher_b tmpb : aST_TransVoucherBill.getSt_TransVoucher_bs()){
				// Only the lines present in the incoming list are deleted, in list order.
				st_TransVoucher_bOperation.DeleteST_TransVoucher_b(tmpb);
				// A line error stops the run before the header is deleted; the error stays on the
				// line object only.
				if(tmpb.getRespondError() != null)		//判断是否有异常信息抛出
				{
					_conn.rollback();	//回滚事务
					return;
				}		
			}
			
			//=========================删除ST_TransVoucherDTO指定单据在数据库=========================================
			st_TransVoucherOperation.DeleteST_TransVoucher(aST_TransVoucherBill.getSt_TransVoucher());
			// Header delete failure: its error is already on the header.
			if(aST_TransVoucherBill.getSt_TransVoucher().getRespondError() != null)		//判断是否有异常信息抛出
			{
				_conn.rollback();	//回滚事务
				return;
			}
			_conn.rollback();	//试运行：不提交，回滚事务
		}
		catch (SQLException e) 
		{
			// An SQLException is printed and its message stored on the header.
			e.printStackTrace();
			aST_TransVoucherBill.getSt_TransVoucher().setRespondError(e.getMessage());
		}  
	}
	
	/**
	 * @category 组装T+单据示例 --删除T+中的指定ST_TransVoucherDTO信息并提交事务（单生成SQL事务方式）
	 * @param aST_TransVoucherBill 组装好的报文
	 */
	public void ST_TransVoucherDeleteSqlCommit(ST_TransVoucherBill aST_TransVoucherBill)
	{			
		// Same order as the Try delete (listed lines first, then the header), but a clean run is
		// committed. The first failing line or a header error rolls back every delete made before
		// it.
		try 
		{
			_conn.setAutoCommit(false);			//将事务提交类型设为手动提交
			
			//=========================调拨单s实例化============================================
			ST_TransVoucherOperation st_TransVoucherOperation = new ST_TransVoucherOperation(_conn);
			ST_TransVoucher_bOperation st_TransVoucher_bOperation = new ST_TransVoucher_bOperation(_conn,aST_TransVoucherBill.getSt_TransVoucher());
			
			//=========删除ST_TransVoucher_b指定表体在数据库
			for( ST_TransVoucher_b tmpb : aST_TransVoucherBill.getSt_TransVoucher_bs())
			{
				// Each listed line is deleted through the operation bound to this header.
				st_TransVoucher_bOperation.DeleteST_TransVoucher_b(tmpb);
				if(tmpb.getRespondError() != null)		//判断是否有异常信息抛出
				{
					_conn.rollback();	//回滚事务
					return;
				}		
			}
			
			//=========================删除ST_TransVoucherDTO指定单据在数据库=========================================
			st_TransVoucherOperation.DeleteST_TransVoucher(aST_TransVoucherBill.getSt_TransVoucher());
			if(aST_TransVoucherBill.getSt_TransVoucher().getRespondError() != null)		//判断是否有异常信息抛出
			{
				_conn.rollback();	//回滚事务
				return;
			}
			
			// Reached only when every listed line and the header were deleted without a reported
			// error.
			_conn.commit();							//执行事务提交
		}
		catch (SQLException e) 
		{
			// The exception is printed and its message placed on the header for the caller.
			e.printStackTrace();
			aST_TransVoucherBill.getSt_TransVoucher().setRespondError(e.getMessage());
		} 
	}
}
