/*
 * Groups one transfer voucher header with its detail rows and loads both from the database. init
 * builds the header by id, then, only when it found a row and has no error, queries the detail ids
 * and builds each detail; the first detail error is copied to the header and loading stops. Errors
 * are kept as respondError strings rather than thrown, and getAllError joins them into one
 * message.
 */
package com.norrovan.tplus.object;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * 移仓单单据
 *
 */
public class ST_TransVoucherBill {

	// 移仓单主表
	private ST_TransVoucher st_TransVoucher;
	// 移仓单明细表子类
	private List<ST_TransVoucher_b> st_TransVoucher_bs;
	
	
	/**
	 * 获取移仓单整单的错误内容
	 * @return
	 */
    public String getAllError(){
        // Messages are appended in a fixed order: missing header, missing list, header error, then
        // each detail error in list order.
        String returnStr = "";
        if (this.st_TransVoucher == null) {
            returnStr += "主表为空";
        }
        if (this.st_TransVoucher_bs == null) {
            returnStr += "明细列表为空";
        }
        if (this.st_TransVoucher != null && this.st_TransVoucher.getRespondError() != null) {
            returnStr += "主表错误:" + this.st_TransVoucher.getRespondError();            
        }
        if (st_TransVoucher_bs != null) {
            for (ST_TransVoucher_b st_TransVoucher_b : st_TransVoucher_bs) {
                if (st_TransVoucher_b.getRespondError() != null) {
                    returnStr += "明细错误:" + st_TransVoucher_b.getRespondError();  
                }
            }
        }
        // An empty result becomes null, so callers can treat null as no error.
        if (returnStr.equals("")) {
            returnStr = null;
        }
        return returnStr;
    }
	
	/**
	 * 构造函数
	 * @param transVoucher
	 * @param transVoucherBs
	 */
	public ST_TransVoucherBill(ST_TransVoucher transVoucher, List<ST_TransVoucher_b> transVoucherBs){
		this.st_TransVoucher = transVoucher;
		this.st_TransVoucher_bs = transVoucherBs;
	}
	
	/**
	 * 构造函数，按ID加载
	 */
	public ST_TransVoucherBill(Connection conn, int id)
	{
		init(conn, id);
	}
	
	/**
	 * 构造函数，按编号加载
	 */
	public ST_TransVoucherBill(Connection conn, String code)
	{
		 // If no header has this code, init is never called and both fields stay null, which
		 // getAllError then reports.
		 String sql = "select id from ST_TransVoucher where Code = ?";   
		try (PreparedStatement stat = conn.prepareStatement(sql)) {
		    stat.setString(1, code);
			ResultSet rs = stat.executeQuery();
		    if(rs.next()){
		    	init(conn, rs.getInt(1));
		    }		
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 加载主表及其明细
	 */
	public void init(Connection conn, int id)
	{	
		st_TransVoucher = new ST_TransVoucher(conn, id);
		// An id of 0 means no row matched, because the loading constructor keeps the default id of
		// 0 in that case.
		if(st_TransVoucher.getId() > 0 && st_TransVoucher.getRespondError() == null)
		{
			String sql = new StringBuilder("select id from ST_TransVoucher_b where idTransVoucherDTO=").append(st_TransVoucher.getId()).toString();
		    
			try (Statement stat = conn.createStatement(); ResultSet rs = stat.executeQuery(sql)) {
				// The list is created before any row is read, so a header with no details gets an
				// empty list rather than null.
				st_TransVoucher_bs = new ArrayList<ST_TransVoucher_b>();
				while(rs.next()){
		    	    ST_TransVoucher_b st_TransVoucher_b = new ST_TransVoucher_b(conn, rs.getInt(1));
		    	    // 判断明细表中是否有错
		    	    if(st_TransVoucher_b.getRespondError() != null) {
		    	    	st_TransVoucher.setRespondError(st_TransVoucher_b.getRespondError());
		    	    	// Returning here leaves only the details read before the failing one in
		    	    	// the list.
		    	    	return;
		    	    }
		    	    st_TransVoucher_bs.add(st_TransVoucher_b);
		    	}
			} catch (SQLException e) {
				e.printStackTrace();
				// After a failed query the list may be empty or hold only the details read so far.
				st_TransVoucher.setRespondError(e.getMessage());
			}
		} else {
			// The loaded object is replaced by a fresh one that keeps the load error, if any. The
			// detail list is left as it was, which is null for a newly constructed bill.
			String aError = st_TransVoucher.getRespondError();
			st_TransVoucher = new ST_TransVoucher();
    		st_TransVoucher.setRespondError(aError != null ? aError : "查询不到数据");
		}
		
	}

	public ST_TransVoucher getSt_TransVoucher() {
		return st_TransVoucher;
	}

	public void setSt_TransVoucher(ST_TransVoucher st_TransVoucher) {
		this.st_TransVoucher = st_TransVoucher;
	}

	public List<ST_TransVoucher_b> getSt_TransVoucher_bs() {
		return st_TransVoucher_bs;
	}

	public void setSt_TransVoucher_bs(List<ST_TransVoucher_b> st_TransVoucher_bs) {
		this.st_TransVoucher_bs = st_TransVoucher_bs;
	}
}
