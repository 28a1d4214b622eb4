/*
 * Creates unit, vendor and inventory records in a SQL Server database over a caller-supplied JDBC
 * connection. Each public method first queries for an existing row and, on a match, logs it and
 * returns that row's id (InsertVendor returns -1 when only the name matches). Otherwise it runs a
 * two-statement batch, an insert followed by select @@IDENTITY, and reads the new id from the
 * batch's second result. Inventory inserts rely on two private lookups that share the caller's
 * Statement and need an existing leaf class and unit. Failures come back as 0, with any
 * SQLException printed rather than thrown.
 */
package com.norrovan.tplus;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds only static helpers; no instance state is shared between calls, so the connection is the
 * only shared resource and the caller owns and closes it.
 */
public class AAOpertion {
    
    /**
     * Private so the class is used only through its static methods.
     */
    private AAOpertion(){
        
    }

    // doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSql(String value){
        // A null value stays null, and String.format then writes it as the four letters null
        // inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns the id of an existing ungrouped unit with this name, otherwise the identity of a
     * newly inserted unit, or 0 when the insert gives no id or any SQLException occurs.
     */
    public static int InsertUnit(Connection conn,String unitName){
        String code = "1";        
        try {
            Statement statement = conn.createStatement();
            
            // Only units with no unit group count as duplicates, so a same-named unit inside a
            // group does not stop a new ungrouped one from being inserted.
            statement.executeQuery(String.format("select top 1 id from [AA_Unit] with (nolock)  where  name= N'%s'  and IdUnitGroup is null",escapeSql(unitName)));
            ResultSet resultSet = statement.getResultSet();
            // getResultSet may return null, so it is checked before next().
            if(resultSet!= null && resultSet.next()){
                // A found duplicate is logged at SEVERE level, yet the existing id is returned as
                // a normal result.
                Logger.getLogger(AAOpertion.class.getName()).log(Level.SEVERE, String.format("单位 %s 已经存在", unitName));
                return resultSet.getInt(1);
            }
            // The next code is the highest code read as a number plus one, so codes "9" and "12"
            // give "13"; codes that are not numbers are skipped. When no numeric code is stored no
            // row comes back and code keeps its initial "1".
            statement.execute("select  top 1  convert(decimal,code)+1 formatcode from aa_unit where isnumeric(code)=1 order by formatcode desc");
            resultSet = statement.getResultSet();
            if(resultSet!= null && resultSet.next()){
                code = resultSet.getString(1);
            }            
            
            //new insert        
            String InsertSQL = "insert into [AA_Unit]([madeDate],[createdTime],[code],[isMainUnit],[isSingleUnit],[disabled],[changeRate],[updatedBy],[updated],[name],[isGroup])values(/*madeDate*/getDate(),/*createdTime*/getDate(),/*@code*/         ?,/*@isMainUnit*/   0 ,/*@isSingleUnit*/	1,/*@disabled*/	0,/*@changeRate*/		1,/*@updatedBy*/		10000000000,/*@updated*/	getDate(),/*@name*/		?,/*@isGroup*/		0);; select @@IDENTITY id";            
            // The batch yields two results: first the insert's update count, then the one-row
            // result of select @@IDENTITY.
            PreparedStatement preStatement = conn.prepareStatement(InsertSQL);
            // Only the code and name are bound; every other column takes the literal in the SQL
            // text.
            preStatement.setString(1, code);
            preStatement.setString(2, unitName);
            preStatement.execute();
            // the second result is the identity of the inserted row
            Boolean rs = preStatement.getMoreResults();
            if (! rs){
                // A missing identity result returns 0, the same value as an exception, so callers
                // cannot tell the two apart.
                return 0;
            }
            ResultSet insertedId = preStatement.getResultSet();
            if (! insertedId.next()){
                return 0;
            }
            return insertedId.getInt(1);
        } catch (SQLException e) {
            // The exception is printed and swallowed, and control falls to the final return 0.
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Returns the existing id when the vendor code is already stored, -1 when only the name is
     * taken, otherwise the new identity or 0 on failure.
     */
    public static int InsertVendor(Connection conn,String VendorCode,String VendorName){
        String SelectSQL = String.format("select top 1 ID from AA_Partner where code = '%s'",escapeSql(VendorCode));
        try {
            Statement statement = conn.createStatement();
            ResultSet aset = statement.executeQuery(SelectSQL);
            
            
            if(aset.next()){
                Logger.getLogger(AAOpertion.class.getName()).log(Level.SEVERE, String.format("供应商 %s 已经存在", VendorCode));
                return aset.getInt(1);
            }
            // The name check runs only after the code check misses, so a row matching both code
            // and name returns its id rather than -1.
            SelectSQL = String.format("Select top 1 Id from AA_Partner where Name ='%s'",escapeSql(VendorName));
            statement.executeQuery(SelectSQL);
            aset = statement.getResultSet();
            
            if(aset != null){
                if(aset.next()){
                    Logger.getLogger(AAOpertion.class.getName()).log(Level.SEVERE, String.format("供应商 %s 已经存在,系统写入失败", VendorName));
                    // -1 separates a name clash under a different code from the 0 that signals a
                    // failed insert.
                    return -1;
                }
                
            }
        }catch (SQLException e1) {
            // A lookup failure is only printed; execution continues to the insert below with no
            // duplicate check completed.
            e1.printStackTrace();
        }
                
        String InsertSQL = "insert into [AA_Partner]([createdTime],[partnerAbbName],[saleCreditDays],[disabled],[taxRate],[code],[HasEverChanged], [updatedBy],[customeraddressphone],[idpartnerclass],[creditBalance],[madeDate],[isContainTaxOnPurchase], [saleSettleStyle],[saleCreditLine],[bankAccount],[name],[checkAddress],[partnerType],[shortHand],[aRBalance],"  
                            +" [purchaseCreditDays],[sellCustomer],[purchaseCheckDate],[aPBalance],[extendedAccounts],[idPmarketingOrgan],[addressJC], [idMarketingOrgan],[AutoCreateMember],[priceGrade],[madeRecordDate],[advRBalance],[updated],[customerAddress], "
                            +"[saleCheckDate],[saleSpaceMonth],[representative],[runShop],[purchaseSpaceMonth],[taxRegcode],[advPBalance])"
                            + " values (getdate(),/*@partnerAbbName*/?,/*@saleCreditDays*/NULL,/*@disabled*/0,/*@taxRate*/108,/*@code*/?,/*@HasEverChanged*/"
                            +"0,/*@updatedBy*/'10000000000',/*@customeraddressphone*/'', /*@idpartnerclass*/1,/*@creditBalance*/NULL,/*@madeDate*/getDate(),/*@isContainTaxOnPurchase*/0,"
                            + "/*@saleSettleStyle*/NULL,/*@saleCreditLine*/NULL,/*@bankAccount*/NULL,/*@name*/?, /*@checkAddress*/'',/*@partnerType*/226,/*@shortHand*/'',/*@aRBalance*/0,/*@purchaseCreditDays*/NULL,"
                            + "/*@sellCustomer*/NULL,/*@purchaseCheckDate*/NULL,/*@aPBalance*/0, /*@extendedAccounts*/NULL,/*@idPmarketingOrgan*/NULL,/*@addressJC*/NULL,"
                            +"/*@idMarketingOrgan*/1,/*@AutoCreateMember*/NULL,/*@priceGrade*/NULL,/*@madeRecordDate*/GetDate(),/*@advRBalance*/0,/*@updated*/GetDate(),/*@customerAddress*/NULL,/*@saleCheckDate*/0,/*@saleSpaceMonth*/0,/*@representative*/NULL,"
                            +"/*@runShop*/0,/*@purchaseSpaceMonth*/0,/* @taxRegcode*/NULL,/*@advPBalance*/0);; select @@IDENTITY id";
        try {
            PreparedStatement preStatement = conn.prepareStatement(InsertSQL);
            // The first and third placeholders are the abbreviated name and the full name, so both
            // receive VendorName; the second is the code.
            preStatement.setString(1, VendorName);
            preStatement.setString(2, VendorCode);
            preStatement.setString(3, VendorName);            
            preStatement.execute();
            // The same two-result pattern as in InsertUnit: false here means no identity row, so 0
            // is returned.
            if (!preStatement.getMoreResults()){
                return 0;
            }
            ResultSet resultset = preStatement.getResultSet();
            if (!resultset.next()){
                return 0;
            }
            return resultset.getInt(1);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Checks for duplicates by name plus specification, then by code, resolves the class and unit
     * ids, and inserts; it returns an existing id, the new identity, or 0.
     */
    public static int InsertInventory(Connection conn,String invCode,String invName,String invSpecification,String invClassCode,String invUnitName){
        int invClassId = 0;
        int invUnitId = 0;
        try {
            Statement statement = conn.createStatement();
            String SelectSQL ;
            // Both name and specification must match, so the same name with a different
            // specification goes on to the code check and may be inserted.
            SelectSQL = String.format("select top 1 Id from [AA_Inventory] with (nolock)  where  name= N'%s' and specification= N'%s' ",escapeSql(invName),escapeSql(invSpecification));
            statement.executeQuery(SelectSQL);
            ResultSet resultSet = statement.getResultSet();
            if(resultSet != null){
                if(resultSet.next()){
                    Logger.getLogger(AAOpertion.class.getName()).log(Level.SEVERE, String.format("商品名称 %s，规格%s , 已经存在", invName,invSpecification));
                    return resultSet.getInt(1);
                }
            }
            
            SelectSQL = String.format("select top 1 ID from AA_Inventory with (nolock)  where code= N'%s'", escapeSql(invCode));
            statement.executeQuery(SelectSQL);
            resultSet = statement.getResultSet();
            // Runs only after the name-and-specification check misses; an item with this code but
            // a different name still returns the stored item's id instead of inserting.
            Boolean haveSameCode = resultSet!= null && resultSet.next();
            if(haveSameCode){
                Logger.getLogger(AAOpertion.class.getName()).log(Level.SEVERE, String.format("商品编码%s , 已经存在",invCode));
                return resultSet.getInt(1);
            }
            // Both helpers reuse this Statement; each executeQuery replaces the previous result
            // set, which is safe because the earlier results have already been read.
            invClassId = getInvClassId(invClassCode, statement);
            invUnitId = getInvUnitId(invClassCode, invUnitName, statement);
            // A -1 from either helper ends the method with 0 and nothing is inserted; the helper
            // has already logged which value was missing.
            if (invClassId == -1 || invUnitId == -1){
                return 0;
            }
            // 如果编码相同，是否需要做变更呢？
            String InsertSQL = "insert into [AA_Inventory]([MustInputFreeitem9],[ControlRangeFreeitem1],[unittype],[isMadeSelf],[idUnitBySale],[isphantom],[createdTime],[madeDate],[IsLaborCost],[avagCost],[isBatch],[Creater],"   
            +"[HasEverChanged],[Userfreeitem0],[isMadeRequest],[topQuantity],[madeRecordDate],[idinventoryclass],[Userfreeitem1],[Userfreeitem9],[shorthand],[idUnitByPurchase],[disabled],[inventoryDescript],[isSale],"  
            +"[ControlRangeFreeitem0],[MustInputFreeitem7],[lowQuantity],[MustInputFreeitem0],[isWeigh],[idMarketingOrgan],[ControlRangeFreeitem9],[specification],[idUnitByStock],[Userfreeitem8],[ControlRangeFreeitem6],"  
            +"[Userfreeitem7],[idunit],[latestCost],[ControlRangeFreeitem7],[safeQuantity],[idunitbymanufacture],[ControlRangeFreeitem8],[MustInputFreeitem5],[MustInputFreeitem1],[DefaultBarCode],"  
            +"[MustInputFreeitem4],[valueType],[MustInputFreeitem6],[MustInputFreeitem2],[code],[Userfreeitem6],[ControlRangeFreeitem4],[name],"  
            +"[ControlRangeFreeitem2],[pickbatch],[Changer],[isPurchase],[invSCost],[idUnitByRetail],[ControlRangeFreeitem5],[ControlRangeFreeitem3],[isQualityPeriod],"  
            +"[isQualityCheck],[MustInputFreeitem3],[isMaterial],[isSuite],[MustInputFreeitem8],[isNew],[isSingleUnit],[Userfreeitem4],[Userfreeitem2],[procureBatch],[updatedBy],[Userfreeitem3],[isLimitedWithdraw],[updated],[Userfreeitem5])"  
            +"values(/*@MustInputFreeitem9*/0,/*@ControlRangeFreeitem1*/0,/*@unittype*/595,/*@isMadeSelf*/1,/*@idUnitBySale*/?,/*@isphantom*/0,/*@createdTime*/getDate(),/*@madeDate*/getDate(),/*@IsLaborCost*/0,/*@avagCost*/NULL,/*@isBatch*/0,/*@Creater*/'测试员',"  
            +"/*@HasEverChanged*/1,/*@Userfreeitem0*/0,/*@isMadeRequest*/0,/*@topQuantity*/NULL,/*@madeRecordDate*/Convert(varchar(10),getDate(),120)+' 00:00:00',/*@idinventoryclass*/?,/*@Userfreeitem1*/0,/*@Userfreeitem9*/0,/*@shorthand*/'',/*@idUnitByPurchase*/?,/*@disabled*/0,/*@inventoryDescript*/'',/*@isSale*/1,"  
            +"/*@ControlRangeFreeitem0*/0,/*@MustInputFreeitem7*/0,/*@lowQuantity*/NULL,/*@MustInputFreeitem0*/0,/*@isWeigh*/0,/*@idMarketingOrgan*/1,/*@ControlRangeFreeitem9*/0,/*@specification*/?,/*@idUnitByStock*/?,/*@Userfreeitem8*/0,/*@ControlRangeFreeitem6*/0,"  
            +"/*@Userfreeitem7*/0,/*@idunit*/?,/*@latestCost*/NULL,/*@ControlRangeFreeitem7*/0,/*@safeQuantity*/NULL,/*@idunitbymanufacture*/?,/*@ControlRangeFreeitem8*/0,/*@MustInputFreeitem5*/0,/*@MustInputFreeitem1*/0,/*@DefaultBarCode*/N'',"  
            +"/*@MustInputFreeitem4*/0,/*@valueType*/N'199',/*@MustInputFreeitem6*/0,/*@MustInputFreeitem2*/0,/*@code*/?,/*@Userfreeitem6*/0,/*@ControlRangeFreeitem4*/0,/*@name*/?,"  
            +"/*@ControlRangeFreeitem2*/0,/*@pickbatch*/NULL,/*@Changer*/'',/*@isPurchase*/1,/*@invSCost*/NULL,/*@idUnitByRetail*/?,/*@ControlRangeFreeitem5*/0,/*@ControlRangeFreeitem3*/0,/*@isQualityPeriod*/0,"  
            +"/*@isQualityCheck*/0,/*@MustInputFreeitem3*/0,/*@isMaterial*/1,/*@isSuite*/0,/*@MustInputFreeitem8*/0,/*@isNew*/1,/*@isSingleUnit*/1,/*@Userfreeitem4*/0,/*@Userfreeitem2*/0,/*@procureBatch*/NULL,/*@updatedBy*/'10000000000',/*@Userfreeitem3*/0,"  
            +"/*@isLimitedWithdraw*/0,/*@updated*/getDate(),/*@Userfreeitem5*/0);; select @@IDENTITY id";        
            PreparedStatement preparedStatement = conn.prepareStatement(InsertSQL);
            // Placeholders in order: 1 sale unit, 2 class, 3 purchase unit, 4 specification, 5 stock
            // unit, 6 base unit, 7 manufacturing unit, 8 code, 9 name, 10 retail unit. Every unit
            // slot gets the same unit id.
            preparedStatement.setInt(1, invUnitId);
            preparedStatement.setInt(2, invClassId);
            preparedStatement.setInt(3, invUnitId);
            preparedStatement.setString(4, invSpecification);
            preparedStatement.setInt(5, invUnitId);
            preparedStatement.setInt(6, invUnitId);
            preparedStatement.setInt(7, invUnitId);
            preparedStatement.setString(8, invCode);
            preparedStatement.setString(9, invName);
            preparedStatement.setInt(10, invUnitId);
            // The batch holds the insert and select @@IDENTITY, so the id is in the second result.
            preparedStatement.execute();
            if (!preparedStatement.getMoreResults()){
                return 0;
            }
            // The identity result has one row whose first column is the new id.
            ResultSet insertedId = preparedStatement.getResultSet();
            if (!insertedId.next()){
                return 0;
            }
            return insertedId.getInt(1);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        
        return 0;
    }

    /**
     * Returns the id of the first unit with this name, with no unit-group filter, so a grouped
     * unit can match even though InsertUnit looks only at ungrouped ones. invClassCode is not used
     * in the query. SQL errors propagate to InsertInventory.
     */
    private static int getInvUnitId(String invClassCode, String invUnitName, Statement statement) throws SQLException {
        String SelectSQL = String.format(" select  Id from [AA_Unit]    where  name = '%s'",escapeSql(invUnitName));
        statement.executeQuery(SelectSQL);
        ResultSet resultSet = statement.getResultSet();
        // Without top 1, several same-named units can return rows and only the first row's id is
        // used.
        if(resultSet != null && resultSet.next()){
            return resultSet.getInt(1);
        }
        else{
            Logger.getLogger(AAOpertion.class.getName()).log(Level.SEVERE, String.format("存货单位%s不存在", invUnitName));
            return -1;
        }
    }

    /**
     * Finds a class by code only when it is a leaf (isendnode = 1); a missing code or a non-leaf
     * class logs and returns -1.
     */
    private static int getInvClassId(String invClassCode, Statement statement) throws SQLException {
        String SelectSQL = String.format("select id from aa_InventoryClass where isendnode = 1 and Code='%s'", escapeSql(invClassCode));
            statement.executeQuery(SelectSQL);
            ResultSet resultSet = statement.getResultSet();
            if(resultSet != null && resultSet.next()){                
                return resultSet.getInt(1);                
            }
            else {
                Logger.getLogger(AAOpertion.class.getName()).log(Level.SEVERE, String.format("分类编码%s不存在或者非末级分类", invClassCode));
                return -1;
            }
    }
    
}
