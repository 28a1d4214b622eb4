package com.norrovan.tplus.object;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 描述:出入库单据类（主表 ST_RDRecord 与明细 ST_RDRecord_b）
 */
public class ST_RDRecordBill {				
	
	private ST_RDRecord st_RDRecord;

	private List<ST_RDRecord_b> st_RDRecord_bs;
	
	/**
	 * 参数构造
	 * @param aSt_RDRecord
	 * @param aRdRecord_bs
	 */
	public ST_RDRecordBill(ST_RDRecord aSt_RDRecord,
			List<ST_RDRecord_b> aRdRecord_bs) {
		super();
		st_RDRecord = aSt_RDRecord;
		st_RDRecord_bs = aRdRecord_bs;
	}
	
	/**
	 * 获取所有错误信息
	 * @return 无错误时返回null
	 */
	public String getAllError(){
		String aError ="";
		if(st_RDRecord==null){
			aError +="主表为空";
		}
		if(st_RDRecord_bs==null){
			aError +="明细列表为空";
		}
		if(st_RDRecord!=null && st_RDRecord.getRespondError()!=null){
			aError +="主表错误:"+st_RDRecord.getRespondError();
		}
		if(st_RDRecord_bs!=null){
			for(ST_RDRecord_b aRecord_b:st_RDRecord_bs){
				if(aRecord_b.getRespondError()!=null){
					aError +="明细错误:"+aRecord_b.getRespondError();
				}
			}
		}
		// Messages are joined with no separator, e.g. "主表为空明细列表为空". Empty text becomes null so
		// callers test for null.
		if(aError.equals("")){
			aError = null;
		}
		return aError;
	}
	/**
	 * 构造 需要一次取数据的用该方法
	 * 使用该构造后可通过getAllError()获取错误信息
	 * @param _conn
	 * @param id ST_RDRecord 的id
	 */
	public ST_RDRecordBill(Connection _conn, int id){
		init(_conn,id);
	}
	
	/**
	 * 构造 需要一次取数据的方法
	 * 使用该构造后可通过getAllError()获取错误信息
	 * @param _conn
	 * @param Code ST_RDRecord 的Code
	 */
	public ST_RDRecordBill(Connection _conn, String Code){
		String tmpSQL = "select id from ST_RDRecord where Code = ?";
		try (PreparedStatement statement = _conn.prepareStatement(tmpSQL)) {
			statement.setString(1, Code);
			ResultSet resultSet = statement.executeQuery();
			// With no matching Code, or on SQLException, init never runs. Both fields stay null
			// and getAllError() reports both as empty.
			if(resultSet.next())
				init(_conn,resultSet.getInt(1));
		} catch (SQLException e) {
			e.printStackTrace();
		}		
	}	
        
	/**
	 * Always replaces both fields, and the detail list is never null afterwards. A later
	 * getAllError() only reports the header's error, because detail errors are copied onto the
	 * header.
	 */
	public void init(Connection _conn, int id){
		st_RDRecord = new ST_RDRecord(_conn,id);
		st_RDRecord_bs = new ArrayList<ST_RDRecord_b>();	
		// A header with an error or no positive id counts as not loaded, and a missing row is
		// reported on the header. Details are not queried and the list stays empty.
		if(st_RDRecord.getRespondError()!=null || st_RDRecord.getId()==null || st_RDRecord.getId()<=0){
			if(st_RDRecord.getRespondError()==null) st_RDRecord.setRespondError("单据不存在");
			return;
		}
		String aSQL = String.format("select id from ST_RDRecord_b where idRDRecordDTO = %s",id);
		try (Statement statement = _conn.createStatement(); ResultSet resultSet = statement.executeQuery(aSQL)) {
			while(resultSet.next()){
				ST_RDRecord_b tmpobj = new ST_RDRecord_b(_conn,resultSet.getInt(1));
				if(tmpobj.getRespondError()!=null){
					// The first failing detail stops the loop and its error moves to the header.
					// Details read before it stay in the list.
					this.st_RDRecord.setRespondError(tmpobj.getRespondError());
					return;
				}
				this.st_RDRecord_bs.add(tmpobj);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			// A query failure is recorded on the header so getAllError() reports it.
			this.st_RDRecord.setRespondError(e.getMessage());
		}
	}

	//结构get set
	public ST_RDRecord getSt_RDRecord() {
		return st_RDRecord;
	}

	public void setSt_RDRecord(ST_RDRecord st_RDRecord) {
		this.st_RDRecord = st_RDRecord;
	}

	public List<ST_RDRecord_b> getSt_RDRecord_bs() {
		return st_RDRecord_bs;
	}

	public void setSt_RDRecord_bs(List<ST_RDRecord_b> st_RDRecord_bs) {
		this.st_RDRecord_bs = st_RDRecord_bs;
	}
}
