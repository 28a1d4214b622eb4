/*
 * Holds one row of the partner-class extension table: an id, a depth, a creation time, and a code,
 * name and integer id for each of fifteen levels. The no-argument constructor fills a fixed
 * default with code "01", name 供应商 and id 1 at level 1, depth "1", and every other level empty.
 * The loading constructor runs that default first, then looks up a row by id and copies its
 * columns over the defaults if the row exists. An SQL failure is stored in respondError instead of
 * being thrown. Apart from respondError there are no setters, so the constructors set all the
 * data.
 */
package com.norrovan.tplus.object;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 客户供应商分类扩展表 AA_partnerClass_Ext
 *描述:AA_partnerClass_Ext基础对象封装类
 */
class AA_partnerClass_Ext implements Serializable {								
	/**
	 * Fixed serialization version; changing it stops instances serialized under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;
	/*==========后台保留扩展字段start================*/
	/*后台保留扩展字段*/
    private String respondError;
    
    /**
     * Stays null unless the loading constructor caught an SQLException, in which case it holds
     * that exception's message.
     */
    public String getRespondError() {
		return respondError;
	}

	/**
	 * Public, so callers can also record their own error text. Any later value replaces the
	 * earlier one.
	 */
	public void setRespondError(String respondError) {
		this.respondError = respondError;
	}
	/*==========后台保留扩展字段end================*/

    private transient Connection _conn;
    
	/**
	 * Text in the pattern yyyy-MM-dd HH:mm:ss when the default constructor sets it; after a load
	 * it is whatever string the createTime column returns.
	 */
	private String createTime;

	/**
	 * Kept as a string: "1" by default, otherwise the raw column value.
	 */
	private String depth;

	/**
	 * 1 in the default object; after a load it is the id column of the matched row, which equals
	 * the id that was queried.
	 */
	private int id;

	/**
	 * Codes for levels 1 to 15. By default only level 1 is filled, with "01".
	 */
	private String partnerClasscode_lev1;

	private String partnerClasscode_lev10;

	private String partnerClasscode_lev11;

	private String partnerClasscode_lev12;

	private String partnerClasscode_lev13;

	private String partnerClasscode_lev14;

	private String partnerClasscode_lev15;

	private String partnerClasscode_lev2;

	private String partnerClasscode_lev3;

	private String partnerClasscode_lev4;

	private String partnerClasscode_lev5;

	private String partnerClasscode_lev6;

	private String partnerClasscode_lev7;

	private String partnerClasscode_lev8;

	private String partnerClasscode_lev9;

	/**
	 * Integer ids per level. Unused levels are 0 by default, and a SQL NULL column also loads as 0
	 * because ResultSet.getInt maps NULL to 0, so 0 cannot tell "absent" from "null".
	 */
	private int partnerClassid_lev1;

	private int partnerClassid_lev10;

	private int partnerClassid_lev11;

	private int partnerClassid_lev12;

	private int partnerClassid_lev13;

	private int partnerClassid_lev14;

	private int partnerClassid_lev15;

	private int partnerClassid_lev2;

	private int partnerClassid_lev3;

	private int partnerClassid_lev4;

	private int partnerClassid_lev5;

	private int partnerClassid_lev6;

	private int partnerClassid_lev7;

	private int partnerClassid_lev8;

	private int partnerClassid_lev9;

	/**
	 * Display names per level, paired with the codes of the same level number.
	 */
	private String partnerClassname_lev1;

	private String partnerClassname_lev10;

	private String partnerClassname_lev11;

	private String partnerClassname_lev12;

	private String partnerClassname_lev13;

	private String partnerClassname_lev14;

	private String partnerClassname_lev15;

	private String partnerClassname_lev2;

	private String partnerClassname_lev3;

	private String partnerClassname_lev4;

	private String partnerClassname_lev5;

	private String partnerClassname_lev6;

	private String partnerClassname_lev7;

	private String partnerClassname_lev8;

	private String partnerClassname_lev9;

	/**
	 * Neither constructor reads or assigns this field, so getTs returns null on every instance.
	 */
	private String ts;

	public String getCreateTime() {
		return createTime;
	}

	public String getDepth() {
		return depth;
	}

	public int getId() {
		return id;
	}

	public String getPartnerClasscode_lev1() {
		return partnerClasscode_lev1;
	}

	public String getPartnerClasscode_lev10() {
		return partnerClasscode_lev10;
	}

	public String getPartnerClasscode_lev11() {
		return partnerClasscode_lev11;
	}

	public String getPartnerClasscode_lev12() {
		return partnerClasscode_lev12;
	}

	public String getPartnerClasscode_lev13() {
		return partnerClasscode_lev13;
	}

	public String getPartnerClasscode_lev14() {
		return partnerClasscode_lev14;
	}

	public String getPartnerClasscode_lev15() {
		return partnerClasscode_lev15;
	}

	public String getPartnerClasscode_lev2() {
		return partnerClasscode_lev2;
	}

	public String getPartnerClasscode_lev3() {
		return partnerClasscode_lev3;
	}

	public String getPartnerClasscode_lev4() {
		return partnerClasscode_lev4;
	}

	public String getPartnerClasscode_lev5() {
		return partnerClasscode_lev5;
	}

	public String getPartnerClasscode_lev6() {
		return partnerClasscode_lev6;
	}

	public String getPartnerClasscode_lev7() {
		return partnerClasscode_lev7;
	}

	public String getPartnerClasscode_lev8() {
		return partnerClasscode_lev8;
	}

	public String getPartnerClasscode_lev9() {
		return partnerClasscode_lev9;
	}

	public int getPartnerClassid_lev1() {
		return partnerClassid_lev1;
	}

	public int getPartnerClassid_lev10() {
		return partnerClassid_lev10;
	}

	public int getPartnerClassid_lev11() {
		return partnerClassid_lev11;
	}

	public int getPartnerClassid_lev12() {
		return partnerClassid_lev12;
	}

	public int getPartnerClassid_lev13() {
		return partnerClassid_lev13;
	}

	public int getPartnerClassid_lev14() {
		return partnerClassid_lev14;
	}

	public int getPartnerClassid_lev15() {
		return partnerClassid_lev15;
	}

	public int getPartnerClassid_lev2() {
		return partnerClassid_lev2;
	}

	public int getPartnerClassid_lev3() {
		return partnerClassid_lev3;
	}

	public int getPartnerClassid_lev4() {
		return partnerClassid_lev4;
	}

	public int getPartnerClassid_lev5() {
		return partnerClassid_lev5;
	}

	public int getPartnerClassid_lev6() {
		return partnerClassid_lev6;
	}

	public int getPartnerClassid_lev7() {
		return partnerClassid_lev7;
	}

	public int getPartnerClassid_lev8() {
		return partnerClassid_lev8;
	}

	public int getPartnerClassid_lev9() {
		return partnerClassid_lev9;
	}

	public String getPartnerClassname_lev1() {
		return partnerClassname_lev1;
	}

	public String getPartnerClassname_lev10() {
		return partnerClassname_lev10;
	}

	public String getPartnerClassname_lev11() {
		return partnerClassname_lev11;
	}

	public String getPartnerClassname_lev12() {
		return partnerClassname_lev12;
	}

	public String getPartnerClassname_lev13() {
		return partnerClassname_lev13;
	}

	public String getPartnerClassname_lev14() {
		return partnerClassname_lev14;
	}

	public String getPartnerClassname_lev15() {
		return partnerClassname_lev15;
	}

	public String getPartnerClassname_lev2() {
		return partnerClassname_lev2;
	}

	public String getPartnerClassname_lev3() {
		return partnerClassname_lev3;
	}

	public String getPartnerClassname_lev4() {
		return partnerClassname_lev4;
	}

	public String getPartnerClassname_lev5() {
		return partnerClassname_lev5;
	}

	public String getPartnerClassname_lev6() {
		return partnerClassname_lev6;
	}

	public String getPartnerClassname_lev7() {
		return partnerClassname_lev7;
	}

	public String getPartnerClassname_lev8() {
		return partnerClassname_lev8;
	}

	public String getPartnerClassname_lev9() {
		return partnerClassname_lev9;
	}

	public String getTs() {
		return ts;
	}
	
	/**
	 * 构造函数 默认返回的是供应商分类
	 */
	public AA_partnerClass_Ext() {
        // A fresh formatter on each call with a 24-hour clock, so the result is a 19-character
        // local timestamp such as hour 21 rather than 9 PM.
        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String aDate=df.format(new Date());
    	// Level 1 of the default entry describes the supplier root: code "01" and the matching
    	// name.
    	this.partnerClasscode_lev1 = "01";
    	this.partnerClassname_lev1 = "供应商";
    	// Levels 2 to 15 are set to null, so the default object has only level 1 filled, which
    	// matches its depth of "1".
    	this.partnerClasscode_lev2 = null;
    	this.partnerClassname_lev2 = null;
    	this.partnerClasscode_lev3 = null;
    	this.partnerClassname_lev3 = null;
    	this.partnerClasscode_lev4 = null;
    	this.partnerClassname_lev4 = null;
    	this.partnerClasscode_lev5 = null;
    	this.partnerClassname_lev5 = null;
    	this.partnerClasscode_lev6 = null;
    	this.partnerClassname_lev6 = null;
    	this.partnerClasscode_lev7 = null;
    	this.partnerClassname_lev7 = null;
    	this.partnerClasscode_lev8 = null;
    	this.partnerClassname_lev8 = null;
    	this.partnerClasscode_lev9 = null;
    	this.partnerClassname_lev9 = null;
    	this.partnerClasscode_lev10 = null;
    	this.partnerClassname_lev10 = null;
    	this.partnerClasscode_lev11 = null;
    	this.partnerClassname_lev11 = null;
    	this.partnerClasscode_lev12 = null;
    	this.partnerClassname_lev12 = null;
    	this.partnerClasscode_lev13 = null;
    	this.partnerClassname_lev13 = null;
    	this.partnerClasscode_lev14 = null;
    	this.partnerClassname_lev14 = null;
    	this.partnerClasscode_lev15 = null;
    	this.partnerClassname_lev15 = null;
    	// Depth is a string here, not a number. Code that compares it must parse it or compare
    	// text.
    	this.depth = "1";
    	this.id = 1;	//供应商
    	// The level-1 id equals the entry's own id, so the default entry points to itself as the
    	// root of its path.
    	this.partnerClassid_lev1 = 1;
    	// The assignments do not follow level order, but each field is independent, so order has
    	// no effect.
    	this.partnerClassid_lev10 = 0;
    	this.partnerClassid_lev11 = 0;
    	this.partnerClassid_lev12 = 0;
    	this.partnerClassid_lev13 = 0;
    	this.partnerClassid_lev14 = 0;
    	this.partnerClassid_lev15 = 0;
    	this.partnerClassid_lev2 = 0;
    	this.partnerClassid_lev3 = 0;
    	this.partnerClassid_lev4 = 0;
    	this.partnerClassid_lev5 = 0;
    	this.partnerClassid_lev6 = 0;
    	this.partnerClassid_lev7 = 0;
    	this.partnerClassid_lev8 = 0;
    	this.partnerClassid_lev9 = 0;
    	// Uses the time taken at the start of the constructor, so createTime is when the object
    	// was built, not when it was saved.
    	this.createTime = aDate;
	}
	/**
	 * 传连接和id 返回该id的封装类实体 如果表中无该id记录则返回默认的供应商分类实体
	 * @param conn
	 * @param id
	 */
	public AA_partnerClass_Ext(Connection conn ,int id) {
		// Defaults are applied first so that a missing row or a failed query still leaves a
		// complete supplier default instead of empty fields.
		this();//无参构造
		// The connection is transient, so it is dropped on serialization and is null in a
		// deserialized copy. It is only used inside this constructor.
		this._conn = conn;
        String aSQL="";
        aSQL = "select *";
        aSQL +=" from AA_partnerClass_Ext";  
        // The id is an int concatenated into the text, so the query is purely numeric; for example
        // id 7 gives "select * from AA_partnerClass_Ext where id=7" and -3 gives "where id=-3".
        aSQL +=" where id="+id;  

		// Try-with-resources closes the ResultSet and Statement but not the connection, which
		// stays owned by the caller. A null connection throws a NullPointerException here, and the
		// catch below does not handle it.
		try (Statement statement = this._conn.createStatement(); ResultSet resultSet=statement.executeQuery(aSQL)) {
        // Only the first matching row is read; extra rows with the same id are ignored. With no
        // row, every default from this() stays in place.
        if ((resultSet!=null)&&(resultSet.next()))
        {
        	// ResultSet.getString returns null for SQL NULL, so a NULL column overwrites the
        	// default too; for example, a row with a NULL partnerClasscode_lev1 leaves that code
        	// null, not "01".
        	this.partnerClasscode_lev1 = resultSet.getString("partnerClasscode_lev1");
	    	this.partnerClassname_lev1 = resultSet.getString("partnerClassname_lev1");
	    	this.partnerClasscode_lev2 = resultSet.getString("partnerClasscode_lev2");
	    	this.partnerClassname_lev2 = resultSet.getString("partnerClassname_lev2");
	    	this.partnerClasscode_lev3 = resultSet.getString("partnerClasscode_lev3");
	    	this.partnerClassname_lev3 = resultSet.getString("partnerClassname_lev3");
	    	this.partnerClasscode_lev4 = resultSet.getString("partnerClasscode_lev4");
	    	this.partnerClassname_lev4 = resultSet.getString("partnerClassname_lev4");
	    	this.partnerClasscode_lev5 = resultSet.getString("partnerClasscode_lev5");
	    	this.partnerClassname_lev5 = resultSet.getString("partnerClassname_lev5");
	    	this.partnerClasscode_lev6 = resultSet.getString("partnerClasscode_lev6");
	    	this.partnerClassname_lev6 = resultSet.getString("partnerClassname_lev6");
	    	this.partnerClasscode_lev7 = resultSet.getString("partnerClasscode_lev7");
	    	this.partnerClassname_lev7 = resultSet.getString("partnerClassname_lev7");
	    	this.partnerClasscode_lev8 = resultSet.getString("partnerClasscode_lev8");
	    	this.partnerClassname_lev8 = resultSet.getString("partnerClassname_lev8");
	    	this.partnerClasscode_lev9 = resultSet.getString("partnerClasscode_lev9");
	    	this.partnerClassname_lev9 = resultSet.getString("partnerClassname_lev9");
	    	this.partnerClasscode_lev10 = resultSet.getString("partnerClasscode_lev10");
	    	this.partnerClassname_lev10 = resultSet.getString("partnerClassname_lev10");
	    	this.partnerClasscode_lev11 = resultSet.getString("partnerClasscode_lev11");
	    	this.partnerClassname_lev11 = resultSet.getString("partnerClassname_lev11");
	    	this.partnerClasscode_lev12 = resultSet.getString("partnerClasscode_lev12");
	    	this.partnerClassname_lev12 = resultSet.getString("partnerClassname_lev12");
	    	this.partnerClasscode_lev13 = resultSet.getString("partnerClasscode_lev13");
	    	this.partnerClassname_lev13 = resultSet.getString("partnerClassname_lev13");
	    	this.partnerClasscode_lev14 = resultSet.getString("partnerClasscode_lev14");
	    	this.partnerClassname_lev14 = resultSet.getString("partnerClassname_lev14");
	    	this.partnerClasscode_lev15 = resultSet.getString("partnerClasscode_lev15");
	    	this.partnerClassname_lev15 = resultSet.getString("partnerClassname_lev15");
	    	this.depth = resultSet.getString("depth");
	    	this.id = resultSet.getInt("id");
	    	// The int columns are copied in the same lev1, lev10 to lev15, lev2 to lev9 order as
	    	// the defaults. The order is harmless because each column is read by name.
	    	this.partnerClassid_lev1 = resultSet.getInt("partnerClassid_lev1");
	    	this.partnerClassid_lev10 = resultSet.getInt("partnerClassid_lev10");
	    	this.partnerClassid_lev11 = resultSet.getInt("partnerClassid_lev11");
	    	this.partnerClassid_lev12 = resultSet.getInt("partnerClassid_lev12");
	    	this.partnerClassid_lev13 = resultSet.getInt("partnerClassid_lev13");
	    	this.partnerClassid_lev14 = resultSet.getInt("partnerClassid_lev14");
	    	this.partnerClassid_lev15 = resultSet.getInt("partnerClassid_lev15");
	    	this.partnerClassid_lev2 = resultSet.getInt("partnerClassid_lev2");
	    	this.partnerClassid_lev3 = resultSet.getInt("partnerClassid_lev3");
	    	this.partnerClassid_lev4 = resultSet.getInt("partnerClassid_lev4");
	    	this.partnerClassid_lev5 = resultSet.getInt("partnerClassid_lev5");
	    	this.partnerClassid_lev6 = resultSet.getInt("partnerClassid_lev6");
	    	this.partnerClassid_lev7 = resultSet.getInt("partnerClassid_lev7");
	    	this.partnerClassid_lev8 = resultSet.getInt("partnerClassid_lev8");
	    	this.partnerClassid_lev9 = resultSet.getInt("partnerClassid_lev9");
	    	// The stored creation time replaces the construction time set by this().
	    	this.createTime = resultSet.getString("createTime");
        }
		} catch (SQLException e) {
			// The exception is printed and recorded in respondError. Fields assigned before the
			// failure keep row values and the rest keep defaults, so the object can mix both.
			setRespondError(e.getMessage());
			// The trace goes to standard error and the constructor still returns normally, so
			// callers must check getRespondError to tell a failed load from a missing row.
			e.printStackTrace();
		}
	}
	
}
