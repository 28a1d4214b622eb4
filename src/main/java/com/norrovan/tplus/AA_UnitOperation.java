/*
 * Inserts, updates and deletes rows of AA_Unit over one shared JDBC connection. Each operation
 * first runs a private check that can refuse it: a name already used, or a unit that a price row
 * still references. A refusal, a zero row count or an SQLException is reported through
 * setRespondError on the unit passed in rather than thrown. Each public SqlTry method turns
 * auto-commit off, runs the operation and rolls it back, so a caller can learn the outcome without
 * keeping changes. The SqlCommit methods commit instead, and they do so whatever the outcome.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.AA_Unit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AA_UnitOperation {

	/**
	 * Held for the object's lifetime and used by every method; the public methods leave
	 * auto-commit off afterwards, since nothing here turns it back on.
	 */
	Connection _conn; 
	public AA_UnitOperation(Connection conn) {
		_conn = conn;		
	}
	
	
	/**
	 * Returns true only when the name is unused and a new code was derived. That code is written
	 * into aUnit, and any SQLException yields false with its message set on aUnit.
	 */
	private Boolean checkInsert(AA_Unit aUnit)
	{
		try {
			// The nolock hint reads uncommitted data, so a same-named row still pending in another
			// transaction also counts as a duplicate.
			PreparedStatement pStatement = _conn.prepareStatement("select top 1 id from [AA_Unit] with (nolock)  where  name= ?  ");
			pStatement.setString(1, aUnit.getName());
			
			ResultSet resultSet = pStatement.executeQuery();
			
			if(resultSet!= null && resultSet.next()){
				Logger.getLogger(AAOpertion.class.getName()).log(Level.SEVERE, String.format("单位 %s 已经存在", aUnit.getName()) );
				aUnit.setRespondError(String.format("单位 %s 已经存在", aUnit.getName()));
				return false;
			}else{
				Statement statement = _conn.createStatement();
				// next code is the highest numeric code plus one; codes that are not numbers are
				// skipped, and an empty table gives 1
				statement.execute("select  isnull(max(convert(decimal,code)),0)+1 formatcode from aa_unit where isnumeric(code)=1");
				resultSet = statement.getResultSet();
		
				if(resultSet!= null && resultSet.next()){
					// Example: with codes "3", "12" and "A1", "A1" is skipped, the maximum is 12
					// and the new code is "13".
					aUnit.setCode(resultSet.getString(1));
					return true;
				}
			}
		}
		catch (SQLException e) {
			aUnit.setRespondError(e.getMessage());
			e.printStackTrace();
		}
		return false;
	}
	
	
	
	/**
	 * The rollback undoes the row, but aUnit keeps the derived code and whatever was copied into
	 * it after the insert.
	 */
	public void InsertAA_UnitSqlTry(AA_Unit aUnit){
		try {
			// Auto-commit must be off first, or the insert would be permanent before the rollback
			// runs.
			_conn.setAutoCommit(false);
			InsertAA_Unit(aUnit,false);
			_conn.rollback();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void InsertAA_UnitSqlCommit(AA_Unit aUnit)
	{
		try {
			_conn.setAutoCommit(false);
			InsertAA_Unit(aUnit,true);
			_conn.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * isCommit picks between letting the database assign Id and writing the caller's own Id.
	 */
	private  void InsertAA_Unit(AA_Unit aUnit,Boolean isCommit )
	{		
		if(!checkInsert(aUnit)) return;
		
		String aSQL = "INSERT INTO  AA_Unit  ( code,name,isMainUnit,changeRate,isSingleUnit,disabled,updatedBy,rateDescription,isGroup,idunitgroup,changeType,changeType1,madeDate,updated,createdTime) VALUES ( /*code*/?,/*name*/?,/*isMainUnit*/?,/*changeRate*/?,/*isSingleUnit*/?,/*disabled*/?,/*updatedBy*/?,/*rateDescription*/?,/*isGroup*/?,/*idunitgroup*/?,/*changeType*/?,/*changeType1*/?,/*madeDate*/?,/*updated*/?,/*createdTime*/? )" ;
		

		// The commit path writes aUnit's id into the identity column, which needs IDENTITY_INSERT
		// switched on and then off around the insert; this SQL adds a sixteenth parameter.
		if(isCommit )
		{	aSQL = "set IDENTITY_INSERT AA_Unit on   ; INSERT INTO  AA_Unit  (  code,name,isMainUnit,changeRate,isSingleUnit,disabled,updatedBy,rateDescription,isGroup,idunitgroup,changeType,changeType1,madeDate,updated,createdTime,Id) VALUES ( /*code*/?,/*name*/?,/*isMainUnit*/?,/*changeRate*/?,/*isSingleUnit*/?,/*disabled*/?,/*updatedBy*/?,/*rateDescription*/?,/*isGroup*/?,/*idunitgroup*/?,/*changeType*/?,/*changeType1*/?,/*madeDate*/?,/*updated*/?,/*createdTime*/?/*id*/,? ) set IDENTITY_INSERT AA_Unit OFF  " ;
			
		}
		try {
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
			pStatement.setObject(1,aUnit.getCode());
			pStatement.setObject(2,aUnit.getName());
			pStatement.setObject(3,aUnit.getIsMainUnit());
			pStatement.setObject(4,aUnit.getChangeRate());
			pStatement.setObject(5,aUnit.getIsSingleUnit());
			pStatement.setObject(6,aUnit.getDisabled());
			pStatement.setObject(7,aUnit.getUpdatedBy());
			pStatement.setObject(8,aUnit.getRateDescription());
			pStatement.setObject(9,aUnit.getIsGroup());
			// An idunitgroup of 0 means no group and is stored as NULL; any other value, such as
			// 7, is stored as given.
			if(aUnit.getIdunitgroup() == 0)
				pStatement.setNull(10, java.sql.Types.INTEGER);
			else
				pStatement.setObject(10,aUnit.getIdunitgroup());
			pStatement.setObject(11, aUnit.getChangeType());
			pStatement.setObject(12, aUnit.getChangeType1());
			pStatement.setObject(13,aUnit.getMadeDate());
			pStatement.setObject(14,aUnit.getUpdated());
			pStatement.setObject(15,aUnit.getCreatedTime());
			// Parameter 16 exists only in the IDENTITY_INSERT form of the SQL, so it is bound only
			// when isCommit is true.
			if(isCommit) pStatement.setObject(16,aUnit.getId());
			int iCount =pStatement.executeUpdate() ;
			if(iCount==0)
				aUnit.setRespondError("插入数据失败");
			else{
				// @@IDENTITY gives the last identity value generated in this session; it is used
				// to locate the new row.
				aSQL = " select @@IDENTITY id ";
				Statement statement = _conn.createStatement();
				ResultSet resultSet = statement.executeQuery(aSQL);
				if(resultSet!=null && resultSet.next()){
					Integer id = resultSet.getInt(1);
					// A unit built from the connection and the new id is copied onto aUnit, so the
					// caller sees the row as stored; a failure here is only printed and sets no
					// error.
					AA_Unit tmpUnit = new AA_Unit(_conn,id);
					try {
						tmpUnit.copyTo(aUnit);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} 
				else
					aUnit.setRespondError("Fail.");
			}
		}catch (SQLException e) {
			aUnit.setRespondError(e.getMessage());
			e.printStackTrace();
		}
		
		
		
	}//insert
	
	
	/**
	 * The caller's own row is excluded by id, so keeping the same name passes. Any SQLException
	 * refuses the update, with its message set on aUnit.
	 */
	private Boolean checkUpdate(AA_Unit aUnit)
	{
		
		String SQL="";
		try {
			SQL = "select top 1 id from [AA_Unit] with (nolock)  where  name= ? and ID <> ? " ;	
			PreparedStatement pStatement = _conn.prepareStatement(SQL);
			pStatement.setString(1, aUnit.getName());
			// The caller's id is excluded, so a unit keeping its own name is not counted as a
			// duplicate.
			pStatement.setInt(2, aUnit.getId());
			
			ResultSet resultSet = pStatement.executeQuery();
			
			if(resultSet!=null ) {
				if(resultSet.next()){
					Logger.getLogger(AAOpertion.class.getName()).log(Level.SEVERE, String.format("单位 %s 已经存在", aUnit.getName()) );
					aUnit.setRespondError(String.format("单位 %s 已经存在", aUnit.getName()));
					return false;
				}
			}
		}
		catch (SQLException e) {
			aUnit.setRespondError(e.getMessage());
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	/**
	 * Runs the full update, including the reload into aUnit, and then undoes the database change.
	 */
	public void UpdateAA_UnitSqlTry(AA_Unit aUnit)
	{
		try {
			_conn.setAutoCommit(false);
			UpdateAA_Unit(aUnit);
			_conn.rollback();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void UpdateAA_UnitSqlCommit(AA_Unit aUnit){
		try {
			_conn.setAutoCommit(false);
			UpdateAA_Unit(aUnit);
			_conn.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	
	
	
	/**
	 * A refused check and a real delete both end in rollback, so only the error text on aUnit
	 * shows which happened.
	 */
	public void DeleteAA_UnitSqlTry(AA_Unit aUnit)
	{
		try {
			_conn.setAutoCommit(false);
			DeleteAA_Unit(aUnit);
			_conn.rollback();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public void DeleteAA_UnitSqlCommit(AA_Unit aUnit)
	{
		try {
			_conn.setAutoCommit(false);
			DeleteAA_Unit(aUnit);
			_conn.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	private void UpdateAA_Unit(AA_Unit aUnit)
	{
		if(!checkUpdate(aUnit)) return ;
	
		// All fifteen columns, code and createdTime among them, are overwritten from aUnit, and
		// the row is matched by id alone.
		String aSQL = "UPDATE  AA_Unit SET  code = ? ,name = ? ,isMainUnit = ? ,changeRate = ? ,isSingleUnit = ? ,disabled = ? ,updatedBy = ? ,rateDescription = ? ,isGroup = ? ,idunitgroup = ? ,changeType = ? ,changeType1 = ? ,madeDate = ? ,updated = ? ,createdTime = ? WHERE id = ? ";
			try {
				PreparedStatement pStatement = _conn.prepareStatement(aSQL);
					pStatement.setObject(1,aUnit.getCode());
					pStatement.setObject(2,aUnit.getName());
					pStatement.setObject(3,aUnit.getIsMainUnit());
					pStatement.setObject(4,aUnit.getChangeRate());
					pStatement.setObject(5,aUnit.getIsSingleUnit());
					pStatement.setObject(6,aUnit.getDisabled());
					pStatement.setObject(7,aUnit.getUpdatedBy());
					pStatement.setObject(8,aUnit.getRateDescription());
					pStatement.setObject(9,aUnit.getIsGroup());
					if(aUnit.getIdunitgroup() == 0)
						pStatement.setNull(10, java.sql.Types.INTEGER);
					else
						pStatement.setObject(10,aUnit.getIdunitgroup());
					pStatement.setObject(11, aUnit.getChangeType());
					pStatement.setObject(12, aUnit.getChangeType1());
					pStatement.setObject(13,aUnit.getMadeDate());
					pStatement.setObject(14,aUnit.getUpdated());
					pStatement.setObject(15,aUnit.getCreatedTime());
					pStatement.setObject(16,aUnit.getId());
					int iCount =pStatement.executeUpdate() ;
					// Zero rows means no row had this id when the update ran.
					if(iCount==0){
						aUnit.setRespondError("数据已经被修改，更新失败！");
					}
					else{
						try {
							// On success the row is loaded again by id and copied over aUnit; a
							// failure while copying is only printed.
							AA_Unit tmpUnit = new AA_Unit(_conn,aUnit.getId());
							tmpUnit.copyTo(aUnit);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
			}catch (SQLException e) {
				aUnit.setRespondError(e.getMessage());
				e.printStackTrace();
			}
		
	}//Update
	
	
	/**
	 * A unit referenced in AA_InventoryUnitPrice cannot be deleted. Any SQLException refuses the
	 * delete, with its message set on aUnit.
	 */
	private Boolean checkDelete(AA_Unit aUnit)
	{
		// The id is written into the query text as a Unicode string literal rather than bound as a
		// parameter.
		String aSQL = String.format("SELECT top 1 1 as counter FROM [AA_InventoryUnitPrice]  where [idunit]= N'%s'",aUnit.getId());
		try {
			Statement statement    = _conn.createStatement();
			ResultSet resultSet = statement.executeQuery(aSQL);
			// One referencing price row is enough to refuse; top 1 stops the search there.
			if(resultSet!=null && resultSet.next()){
					aUnit.setRespondError("单位已经使用了");
					return false;
			}

		}catch (SQLException e) {
			aUnit.setRespondError(e.getMessage());
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	private void DeleteAA_Unit(AA_Unit aUnit)
	{
		
		if(!checkDelete(aUnit)) return ;
		
		// The row is matched by Id alone, and no other column is compared.
		String aSQL = "Delete from AA_Unit where Id = ?  ";
		
		try {
			PreparedStatement pStatement = _conn.prepareStatement(aSQL);
	
			pStatement.setInt(1,aUnit.getId());
			
			int iCount = pStatement.executeUpdate();
			// Zero rows means the id no longer exists, for example because another session has
			// already removed it.
			if(iCount==0){
				aUnit.setRespondError("删除失败，数据已经发生改变");
			}
	
		}catch (SQLException e) {
			aUnit.setRespondError(e.getMessage());
			e.printStackTrace();
		}
	}//Delete
}
