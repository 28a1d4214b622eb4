/*
 * Validates and writes rows of the AA_Partner table for insert, update and delete of a partner
 * object, all on one shared JDBC connection. Each public method turns auto-commit off, calls a
 * private write method, and then either rolls back, as a dry run, or commits. Each write method
 * first runs its matching check method, which probes the database for duplicates, a leaf partner
 * class or existing usage. Only when that check returns true is the write statement built and run.
 * Results travel back through the passed AA_Partner object: failures set its respond-error text,
 * and a successful insert hands that object to copyTo on a freshly loaded row.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.AA_Partner;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The public methods return nothing, and SQLExceptions are caught and printed inside the class
 * rather than thrown. Callers learn whether a check or statement failed only by reading the
 * respond-error text on the object they passed.
 */
public class AA_PartnerOperation {
    
    /**
     * The connection is held here but never opened or closed. The public methods switch it to
     * manual commit and then commit or roll back everything pending on it, including any work the
     * caller had already left uncommitted.
     */
    Connection _conn;
    
    /**
     * The connection is taken as given with no check, so a null connection fails at its first use.
     */
    public AA_PartnerOperation (Connection conn)
    {
        _conn = conn;
    }
    
    /**
     * Returns true only if three probes pass, in this order: no row has the same name, the partner
     * class id names a row with isendnode = 1, and no row has the same code. The first failing
     * probe sets its message and stops the check. For example, a new partner whose name and code
     * are both taken reports only the name message. Any exception thrown in the block sets the
     * exception's message and returns false.
     */
    private Boolean checkInsert(AA_Partner aPartner)
    {
        // select top 1 1 returns at most one constant row, so resultSet.next() alone answers
        // whether a match exists. The nolock hint reads without shared locks, so names from other
        // sessions' uncommitted inserts also count as taken.
        String aSQL  = "select top 1 1 from [AA_Partner] with (nolock)  where "
                + " name= ? ";
        try {
            PreparedStatement pStatement = _conn.prepareStatement(aSQL);
            pStatement.setString(1, aPartner.getName());
            ResultSet resultSet = pStatement.executeQuery();
            if (resultSet.next())
            {
                // The message says the partner name already exists.
                aPartner.setRespondError("往来单位名称已经存在");
                return false;
            }
            
            // The class must both exist and be a leaf (isendnode = 1). A null class id cannot
            // pass: either the bound NULL matches no row, since id = NULL is never true, or the
            // bind fails and the catch returns false.
            aSQL  = "select id from AA_PartnerClass where isendnode = 1 "
                + " and id = ? ";
            pStatement = _conn.prepareStatement(aSQL);
            pStatement.setObject(1, aPartner.getIdpartnerclass());
            resultSet = pStatement.executeQuery();
            if (resultSet.next() == false)
            {
                aPartner.setRespondError("往来分类不存在或非末级");
                return false;
            }
            
            // Code uniqueness is checked last, across all rows, with the same nolock existence
            // probe as the name.
            aSQL = "select top 1 1 from AA_Partner with (nolock) "
                    + " where code= ?";
            pStatement = _conn.prepareStatement(aSQL);
            pStatement.setString(1, aPartner.getCode());
            resultSet = pStatement.executeQuery();
            if (resultSet.next())
            {
                aPartner.setRespondError("编码重复");
                return false;
            }
            
            
        } catch (Exception e) {
            aPartner.setRespondError(e.getMessage());
            e.printStackTrace();
            return false;
        }
        
        return true;
    }
    
    /**
     * Runs the same three probes as checkInsert, in the same order, except that the name and code
     * probes skip the row whose id is the object's own. Saving a partner with its unchanged name
     * and code therefore passes. Example: if row 7 is named A, updating id 7 with name A finds no
     * other row and passes, while updating id 8 with name A fails with the name message.
     */
    private Boolean checkUpdate(AA_Partner aPartner)
    {
        String aSQL  = "select top 1 1 from [AA_Partner] with (nolock)  where "
                + " name= ?  and ID <> ? ";
        try {
            PreparedStatement pStatement = _conn.prepareStatement(aSQL);
            pStatement.setString(1, aPartner.getName());
            pStatement.setObject(2, aPartner.getId());
            ResultSet resultSet = pStatement.executeQuery();
            if (resultSet.next())
            {
                aPartner.setRespondError("往来单位名称已经存在");
                return false;
            }
            
            // The class probe is the same as for insert, so the class must still be a leaf at the
            // time of the update.
            aSQL  = "select id from AA_PartnerClass where isendnode = 1 "
                    + " and id = ? ";
            pStatement = _conn.prepareStatement(aSQL);
            pStatement.setObject(1, aPartner.getIdpartnerclass());
            resultSet = pStatement.executeQuery();
            if (resultSet.next() == false)
            {
                aPartner.setRespondError("往来分类不存在或非末级");
                return false;
            }
            
            // Excluding the partner's own id lets it keep its code across saves, but it cannot
            // take a code used by any other row.
            aSQL = "select top 1 1 from AA_Partner with (nolock) "
                    + " where code= ? and id <> ? ";
            pStatement = _conn.prepareStatement(aSQL);
            pStatement.setString(1, aPartner.getCode());
            pStatement.setObject(2, aPartner.getId());
            resultSet = pStatement.executeQuery();
            if (resultSet.next())
            {
                aPartner.setRespondError("编码重复");
                return false;
            }
            
            
        } catch (Exception e) {
            aPartner.setRespondError(e.getMessage());
            e.printStackTrace();
            return false;
        }
        
        return true;
    }

    /**
     * Returns true only if no ST_RDRecord row references this partner id and a partner row with
     * this id exists. The probes run in that order and the first failure wins. So an id referenced
     * in ST_RDRecord reports the in-use message even when no partner row has that id.
     */
    private Boolean checkDelete(AA_Partner aPartner)
    {
        String aSQL  = "select  top 1 1 from ST_RDRecord  with (NOLOCK) where "
                        + " idpartner= ? ";
        try {
            PreparedStatement pStatement = _conn.prepareStatement(aSQL);
            pStatement.setObject(1, aPartner.getId());
            ResultSet resultSet = pStatement.executeQuery();
            if (resultSet.next())
            {
                // The message says the partner is already in use and cannot be deleted.
                aPartner.setRespondError("往来已经使用,不能删除");
                return false;
            }
            
            // Only when no ST_RDRecord row blocks the delete does this probe confirm the partner
            // row itself is present.
            aSQL  = "select top 1 1 from aa_partner where id = ? ";
            pStatement = _conn.prepareStatement(aSQL);
            pStatement.setObject(1, aPartner.getId());
            resultSet = pStatement.executeQuery();
            if (resultSet.next() == false)
            {
                aPartner.setRespondError("往来不存在");
                return false;
            }
            

            
        } catch (SQLException e ) {
            aPartner.setRespondError(e.getMessage());
            e.printStackTrace();
            return false;
        }
        
        return true;
    }
    
    /**
     * Runs checkInsert, then one INSERT with 76 bound columns, or 77 when isCommit is true and the
     * object's own id is written. On success it reads the session's last identity value and
     * reloads that row through the caller's object. If the check fails, nothing is executed and
     * the check's message stays on the object.
     */
    private void InsertAA_Partner(AA_Partner aPartner, boolean isCommit)
    {
        if (checkInsert(aPartner))
        {
            // The column list and the values list are kept in the same order, and each placeholder
            // is tagged with its column name. X1 and X2 are markers that sit after createdTime in
            // the column list and in the values list respectively, and are replaced below.
            String aSQL = "INSERT INTO  AA_Partner  ( code,name,partnerAbbName,shortHand,representative,bankAccount,taxRegcode,saleCreditLine,saleCreditDays,purchaseCreditDays,saleSpaceMonth,saleCheckMonth,saleCheckDate,purchaseSpaceMonth,purchaseCheckMonth,purchaseCheckDate,customeraddressphone,aRBalance,aPBalance,disabled,updatedBy,priuserdefnvc1,priuserdefdecm1,priuserdefnvc2,priuserdefdecm2,priuserdefnvc3,priuserdefdecm3,priuserdefnvc4,priuserdefdecm4,priuserdefnvc5,priuserdefdecm5,isContainTaxOnPurchase,HasEverChanged,codeSettlementPartner,AdvRBalance,AdvPBalance,addressJC,ShipmentAddress,Contact,MobilePhone,TelephoneNo,Fax,EmailAddr,QqNo,MsnAddress,UuNo,creditBalance,extendedAccounts,SellCustomer,MadeRecordDate,Position,RunShop,CheckAddress,CustomerAddress,Birthday,AutoCreateMember,idsaledepartment,iddistrict,idMarketingOrgan,idPmarketingOrgan,idsettlementPartner,idpartnerclass,idsaleman,idMemberType,accbank,customerType,partnerType,priceGrade,purchaseSettleStyle,saleSettleStyle,taxRate,saleStartDate,purchaseStartDate,madeDate,updated,createdTime X1 ) VALUES ( /*code*/?,/*name*/?,/*partnerAbbName*/?,/*shortHand*/?,/*representative*/?,/*bankAccount*/?,/*taxRegcode*/?,/*saleCreditLine*/?,/*saleCreditDays*/?,/*purchaseCreditDays*/?,/*saleSpaceMonth*/?,/*saleCheckMonth*/?,/*saleCheckDate*/?,/*purchaseSpaceMonth*/?,/*purchaseCheckMonth*/?,/*purchaseCheckDate*/?,/*customeraddressphone*/?,/*aRBalance*/?,/*aPBalance*/?,/*disabled*/?,/*updatedBy*/?,/*priuserdefnvc1*/?,/*priuserdefdecm1*/?,/*priuserdefnvc2*/?,/*priuserdefdecm2*/?,/*priuserdefnvc3*/?,/*priuserdefdecm3*/?,/*priuserdefnvc4*/?,/*priuserdefdecm4*/?,/*priuserdefnvc5*/?,/*priuserdefdecm5*/?,/*isContainTaxOnPurchase*/?,/*HasEverChanged*/?,/*codeSettlementPartner*/?,/*AdvRBalance*/?,/*AdvPBalance*/?,/*addressJC*/?,/*ShipmentAddress*/?,/*Contact*/?,/*MobilePhone*/?,/*TelephoneNo*/?,/*Fax*/?,/*EmailAddr*/?,/*QqNo*/?,/*MsnAddress*/?,/*UuNo*/?,/*creditBalance*/?,/*extendedAccounts*/?,/*SellCustomer*/?,/*MadeRecordDate*/?,/*Position*/?,/*RunShop*/?,/*CheckAddress*/?,/*CustomerAddress*/?,/*Birthday*/?,/*AutoCreateMember*/?,/*idsaledepartment*/?,/*iddistrict*/?,/*idMarketingOrgan*/?,/*idPmarketingOrgan*/?,/*idsettlementPartner*/?,/*idpartnerclass*/?,/*idsaleman*/?,/*idMemberType*/?,/*accbank*/?,/*customerType*/?,/*partnerType*/?,/*priceGrade*/?,/*purchaseSettleStyle*/?,/*saleSettleStyle*/?,/*taxRate*/?,/*saleStartDate*/?,/*purchaseStartDate*/?,/*madeDate*/?,/*updated*/?,/*createdTime*/?  X2 )";

            if (isCommit){
                aSQL = aSQL.replace("X1"," ,ID ").replace("X2",",/*ID*/?");
                // SQL Server rejects an explicit value for an identity column unless
                // IDENTITY_INSERT is ON for that table. The insert is therefore wrapped between ON
                // and OFF in one batch, sent as a single prepared statement.
                aSQL = new StringBuilder(" set IDENTITY_INSERT AA_Partner ON   ;").append(aSQL).append(" set IDENTITY_INSERT AA_Partner OFF   ;").toString();
            }else  
                aSQL = aSQL.replace("X1","  ").replace("X2"," ");

            try{
                // Parameter indexes must follow the column order of the template: index 1 is code
                // and 76 is createdTime. Adding a column means inserting it in both lists and
                // renumbering every later index.
                PreparedStatement pStatement = _conn.prepareStatement(aSQL);
                pStatement.setObject(1, aPartner.getCode());
                pStatement.setObject(2, aPartner.getName());
                pStatement.setObject(3, aPartner.getPartnerAbbName());
                pStatement.setObject(4, aPartner.getShortHand());
                pStatement.setObject(5, aPartner.getRepresentative());
                pStatement.setObject(6, aPartner.getBankAccount());
                pStatement.setObject(7, aPartner.getTaxRegcode());
                pStatement.setObject(8, aPartner.getSaleCreditLine());
                pStatement.setObject(9, aPartner.getSaleCreditDays());
                pStatement.setObject(10, aPartner.getPurchaseCreditDays());
                pStatement.setObject(11, aPartner.getSaleSpaceMonth());
                pStatement.setObject(12, aPartner.getSaleCheckMonth());
                pStatement.setObject(13, aPartner.getSaleCheckDate());
                pStatement.setObject(14, aPartner.getPurchaseSpaceMonth());
                pStatement.setObject(15, aPartner.getPurchaseCheckMonth());
                pStatement.setObject(16, aPartner.getPurchaseCheckDate());
                pStatement.setObject(17, aPartner.getCustomeraddressphone());
                pStatement.setObject(18, aPartner.getARBalance());
                pStatement.setObject(19, aPartner.getAPBalance());
                pStatement.setObject(20, aPartner.getDisabled());
                pStatement.setObject(21, aPartner.getUpdatedBy());
                pStatement.setObject(22, aPartner.getPriuserdefnvc1());
                pStatement.setObject(23, aPartner.getPriuserdefdecm1());
                pStatement.setObject(24, aPartner.getPriuserdefnvc2());
                pStatement.setObject(25, aPartner.getPriuserdefdecm2());
                pStatement.setObject(26, aPartner.getPriuserdefnvc3());
                pStatement.setObject(27, aPartner.getPriuserdefdecm3());
                pStatement.setObject(28, aPartner.getPriuserdefnvc4());
                pStatement.setObject(29, aPartner.getPriuserdefdecm4());
                pStatement.setObject(30, aPartner.getPriuserdefnvc5());
                pStatement.setObject(31, aPartner.getPriuserdefdecm5());
                pStatement.setObject(32, aPartner.getIsContainTaxOnPurchase());
                pStatement.setObject(33, aPartner.getHasEverChanged());
                pStatement.setObject(34, aPartner.getCodeSettlementPartner());
                pStatement.setObject(35, aPartner.getAdvRBalance());
                pStatement.setObject(36, aPartner.getAdvPBalance());
                pStatement.setObject(37, aPartner.getAddressJC());
                pStatement.setObject(38, aPartner.getShipmentAddress());
                pStatement.setObject(39, aPartner.getContact());
                pStatement.setObject(40, aPartner.getMobilePhone());
                pStatement.setObject(41, aPartner.getTelephoneNo());
                pStatement.setObject(42, aPartner.getFax());
                pStatement.setObject(43, aPartner.getEmailAddr());
                pStatement.setObject(44, aPartner.getQqNo());
                pStatement.setObject(45, aPartner.getMsnAddress());
                pStatement.setObject(46, aPartner.getUuNo());
                pStatement.setObject(47, aPartner.getCreditBalance());
                pStatement.setObject(48, aPartner.getExtendedAccounts());
                pStatement.setObject(49, aPartner.getSellCustomer());
                pStatement.setObject(50, aPartner.getMadeRecordDate());
                pStatement.setObject(51, aPartner.getPosition());
                pStatement.setObject(52, aPartner.getRunShop());
                pStatement.setObject(53, aPartner.getCheckAddress());
                pStatement.setObject(54, aPartner.getCustomerAddress());
                pStatement.setObject(55, aPartner.getBirthday());
                pStatement.setObject(56, aPartner.getAutoCreateMember());
                pStatement.setObject(57, aPartner.getIdsaledepartment());
                pStatement.setObject(58, aPartner.getIddistrict());
                pStatement.setObject(59, aPartner.getIdMarketingOrgan());
                pStatement.setObject(60, aPartner.getIdPmarketingOrgan());
                pStatement.setObject(61, aPartner.getIdsettlementPartner());
                pStatement.setObject(62, aPartner.getIdpartnerclass());
                pStatement.setObject(63, aPartner.getIdsaleman());
                pStatement.setObject(64, aPartner.getIdMemberType());
                pStatement.setObject(65, aPartner.getAccbank());
                pStatement.setObject(66, aPartner.getCustomerType());
                pStatement.setObject(67, aPartner.getPartnerType());
                pStatement.setObject(68, aPartner.getPriceGrade());
                pStatement.setObject(69, aPartner.getPurchaseSettleStyle());
                pStatement.setObject(70, aPartner.getSaleSettleStyle());
                pStatement.setObject(71, aPartner.getTaxRate());
                pStatement.setObject(72, aPartner.getSaleStartDate());
                pStatement.setObject(73, aPartner.getPurchaseStartDate());
                pStatement.setObject(74, aPartner.getMadeDate());
                pStatement.setObject(75, aPartner.getUpdated());
                pStatement.setObject(76, aPartner.getCreatedTime());

                // These calls run after the setObject calls for the same indexes and replace them.
                // As a result, idsaledepartment (57), iddistrict (58), idPmarketingOrgan (60),
                // idsettlementPartner (61), idsaleman (63) and idMemberType (64) are always
                // inserted as NULL, whatever the object holds. idMarketingOrgan (59) keeps its
                // bound value.
                pStatement.setNull(57, java.sql.Types.INTEGER);
                pStatement.setNull(58, java.sql.Types.INTEGER);
                pStatement.setNull(60, java.sql.Types.INTEGER);
                pStatement.setNull(61, java.sql.Types.INTEGER);
                pStatement.setNull(63, java.sql.Types.INTEGER);
                pStatement.setNull(64, java.sql.Types.INTEGER);

                // Index 77 exists only in the commit form of the statement, where it feeds the ID
                // column.
                if (isCommit)
                    pStatement.setObject(77, aPartner.getId());

                // A count of 0 means no row was written: the object gets the insert-failed message
                // and no reload is tried.
                int iCount = pStatement.executeUpdate();
                if (iCount == 0) 
                {
                   aPartner.setRespondError("插入数据失败");
                }else{
                    // @@IDENTITY is read on the same connection right after the insert, so it
                    // returns the most recent identity value generated in this session. In a dry
                    // run the row it names is still visible here, because the rollback comes
                    // later.
                    aSQL = " select @@IDENTITY id ";
                    Statement statement = _conn.createStatement();
                    ResultSet resultSet = statement.executeQuery(aSQL);
                    if (resultSet != null && resultSet.next())
                    {
                        Integer id = resultSet.getInt(1);
                        // This builds a fresh AA_Partner from the connection and the new id, then
                        // passes the caller's object to its copyTo. The call runs inside the
                        // still-open transaction, before any commit or rollback.
                        AA_Partner tmpobj = new AA_Partner(_conn, id);
                        tmpobj.copyTo(aPartner);
                    }else{
                        // This is reached only when the identity query returns no row, and the
                        // insert itself has already run by this point.
                        aPartner.setRespondError("Fail.");
                    }
                }
            } catch (SQLException e) {
                aPartner.setRespondError(e.getMessage());
                e.printStackTrace();
            } catch (Exception e) {
                // Exceptions other than SQLException are only printed and leave the respond-error
                // text as it was.
                e.printStackTrace();
            }
        }
    }
    /**
     * Overwrites every listed column of the row with this id from the object, including
     * createdTime and madeDate. A null field becomes a NULL column. The six columns set to
     * isnull(column, ?) are bound NULL below, so they keep their stored value.
     */
    private void UpdateAA_Partner(AA_Partner aPartner)
    {
        // A failed checkUpdate skips the UPDATE entirely, and the object then carries the check's
        // message.
        if (checkUpdate(aPartner))
        {
            // Parameter indexes 1 to 76 follow the same column order as the insert, and index 77
            // is the id in the WHERE clause.
            String aSQL = "UPDATE  AA_Partner SET  code = ? ,name = ? ,partnerAbbName = ? ,shortHand = ? ,representative = ? ,bankAccount = ? ,taxRegcode = ? ,saleCreditLine = ? ,saleCreditDays = ? ,purchaseCreditDays = ? ,saleSpaceMonth = ? ,saleCheckMonth = ? ,saleCheckDate = ? ,purchaseSpaceMonth = ? ,purchaseCheckMonth = ? ,purchaseCheckDate = ? ,customeraddressphone = ? ,aRBalance = ? ,aPBalance = ? ,disabled = ? ,updatedBy = ? ,priuserdefnvc1 = ? ,priuserdefdecm1 = ? ,priuserdefnvc2 = ? ,priuserdefdecm2 = ? ,priuserdefnvc3 = ? ,priuserdefdecm3 = ? ,priuserdefnvc4 = ? ,priuserdefdecm4 = ? ,priuserdefnvc5 = ? ,priuserdefdecm5 = ? ,isContainTaxOnPurchase = ? ,HasEverChanged = ? ,codeSettlementPartner = ? ,AdvRBalance = ? ,AdvPBalance = ? ,addressJC = ? ,ShipmentAddress = ? ,Contact = ? ,MobilePhone = ? ,TelephoneNo = ? ,Fax = ? ,EmailAddr = ? ,QqNo = ? ,MsnAddress = ? ,UuNo = ? ,creditBalance = ? ,extendedAccounts = ? ,SellCustomer = ? ,MadeRecordDate = ? ,Position = ? ,RunShop = ? ,CheckAddress = ? ,CustomerAddress = ? ,Birthday = ? ,AutoCreateMember = ? ,idsaledepartment = isnull(idsaledepartment, ?) ,iddistrict = isnull(iddistrict, ?) ,idMarketingOrgan = ? ,idPmarketingOrgan = isnull(idPmarketingOrgan, ?) ,idsettlementPartner = isnull(idsettlementPartner, ?) ,idpartnerclass = ? ,idsaleman = isnull(idsaleman, ?) ,idMemberType = isnull(idMemberType, ?) ,accbank = ? ,customerType = ? ,partnerType = ? ,priceGrade = ? ,purchaseSettleStyle = ? ,saleSettleStyle = ? ,taxRate = ? ,saleStartDate = ? ,purchaseStartDate = ? ,madeDate = ? ,updated = ? ,createdTime = ? WHERE id = ? ";  

            try{
                PreparedStatement pStatement = _conn.prepareStatement(aSQL);
                pStatement.setObject(1, aPartner.getCode());
                pStatement.setObject(2, aPartner.getName());
                pStatement.setObject(3, aPartner.getPartnerAbbName());
                pStatement.setObject(4, aPartner.getShortHand());
                pStatement.setObject(5, aPartner.getRepresentative());
                pStatement.setObject(6, aPartner.getBankAccount());
                pStatement.setObject(7, aPartner.getTaxRegcode());
                pStatement.setObject(8, aPartner.getSaleCreditLine());
                pStatement.setObject(9, aPartner.getSaleCreditDays());
                pStatement.setObject(10, aPartner.getPurchaseCreditDays());
                pStatement.setObject(11, aPartner.getSaleSpaceMonth());
                pStatement.setObject(12, aPartner.getSaleCheckMonth());
                pStatement.setObject(13, aPartner.getSaleCheckDate());
                pStatement.setObject(14, aPartner.getPurchaseSpaceMonth());
                pStatement.setObject(15, aPartner.getPurchaseCheckMonth());
                pStatement.setObject(16, aPartner.getPurchaseCheckDate());
                pStatement.setObject(17, aPartner.getCustomeraddressphone());
                pStatement.setObject(18, aPartner.getARBalance());
                pStatement.setObject(19, aPartner.getAPBalance());
                pStatement.setObject(20, aPartner.getDisabled());
                pStatement.setObject(21, aPartner.getUpdatedBy());
                pStatement.setObject(22, aPartner.getPriuserdefnvc1());
                pStatement.setObject(23, aPartner.getPriuserdefdecm1());
                pStatement.setObject(24, aPartner.getPriuserdefnvc2());
                pStatement.setObject(25, aPartner.getPriuserdefdecm2());
                pStatement.setObject(26, aPartner.getPriuserdefnvc3());
                pStatement.setObject(27, aPartner.getPriuserdefdecm3());
                pStatement.setObject(28, aPartner.getPriuserdefnvc4());
                pStatement.setObject(29, aPartner.getPriuserdefdecm4());
                pStatement.setObject(30, aPartner.getPriuserdefnvc5());
                pStatement.setObject(31, aPartner.getPriuserdefdecm5());
                pStatement.setObject(32, aPartner.getIsContainTaxOnPurchase());
                pStatement.setObject(33, aPartner.getHasEverChanged());
                pStatement.setObject(34, aPartner.getCodeSettlementPartner());
                pStatement.setObject(35, aPartner.getAdvRBalance());
                pStatement.setObject(36, aPartner.getAdvPBalance());
                pStatement.setObject(37, aPartner.getAddressJC());
                pStatement.setObject(38, aPartner.getShipmentAddress());
                pStatement.setObject(39, aPartner.getContact());
                pStatement.setObject(40, aPartner.getMobilePhone());
                pStatement.setObject(41, aPartner.getTelephoneNo());
                pStatement.setObject(42, aPartner.getFax());
                pStatement.setObject(43, aPartner.getEmailAddr());
                pStatement.setObject(44, aPartner.getQqNo());
                pStatement.setObject(45, aPartner.getMsnAddress());
                pStatement.setObject(46, aPartner.getUuNo());
                pStatement.setObject(47, aPartner.getCreditBalance());
                pStatement.setObject(48, aPartner.getExtendedAccounts());
                pStatement.setObject(49, aPartner.getSellCustomer());
                pStatement.setObject(50, aPartner.getMadeRecordDate());
                pStatement.setObject(51, aPartner.getPosition());
                pStatement.setObject(52, aPartner.getRunShop());
                pStatement.setObject(53, aPartner.getCheckAddress());
                pStatement.setObject(54, aPartner.getCustomerAddress());
                pStatement.setObject(55, aPartner.getBirthday());
                pStatement.setObject(56, aPartner.getAutoCreateMember());
                pStatement.setObject(57, aPartner.getIdsaledepartment());
                pStatement.setObject(58, aPartner.getIddistrict());
                pStatement.setObject(59, aPartner.getIdMarketingOrgan());
                pStatement.setObject(60, aPartner.getIdPmarketingOrgan());
                pStatement.setObject(61, aPartner.getIdsettlementPartner());
                pStatement.setObject(62, aPartner.getIdpartnerclass());
                pStatement.setObject(63, aPartner.getIdsaleman());
                pStatement.setObject(64, aPartner.getIdMemberType());
                pStatement.setObject(65, aPartner.getAccbank());
                pStatement.setObject(66, aPartner.getCustomerType());
                pStatement.setObject(67, aPartner.getPartnerType());
                pStatement.setObject(68, aPartner.getPriceGrade());
                pStatement.setObject(69, aPartner.getPurchaseSettleStyle());
                pStatement.setObject(70, aPartner.getSaleSettleStyle());
                pStatement.setObject(71, aPartner.getTaxRate());
                pStatement.setObject(72, aPartner.getSaleStartDate());
                pStatement.setObject(73, aPartner.getPurchaseStartDate());
                pStatement.setObject(74, aPartner.getMadeDate());
                pStatement.setObject(75, aPartner.getUpdated());
                pStatement.setObject(76, aPartner.getCreatedTime());
                // The id selects the row to change; if no row matches, the update touches nothing
                // and the count below is 0.
                pStatement.setObject(77, aPartner.getId());

                // As in insert, these later setNull calls replace the earlier bindings; on update
                // these six id columns keep their stored value.
                pStatement.setNull(57, java.sql.Types.INTEGER);
                pStatement.setNull(58, java.sql.Types.INTEGER);
                pStatement.setNull(60, java.sql.Types.INTEGER);
                pStatement.setNull(61, java.sql.Types.INTEGER);
                pStatement.setNull(63, java.sql.Types.INTEGER);
                pStatement.setNull(64, java.sql.Types.INTEGER);

                int iCount = pStatement.executeUpdate();
                // Zero rows means no row has this id, for example one deleted after the check. The
                // message reports that the data has changed and the update failed.
                if (iCount == 0) 
                {
                   aPartner.setRespondError("数据已经被修改，更新失败！");
                }
            } catch (SQLException e) {
                aPartner.setRespondError(e.getMessage());
                e.printStackTrace();
            }
        }
    }

      /**
       * Runs checkDelete, then deletes the row by id; a failed check leaves its message and
       * deletes nothing. ST_RDRecord rows are never touched here, because the check refuses any
       * partner they reference.
       */
      private void DeleteAA_Partner(AA_Partner aPartner)
      {
        if (checkDelete(aPartner))
        {
          String aSQL = "Delete from AA_Partner where Id = ?  ";
          try {
              PreparedStatement pStatement = _conn.prepareStatement(aSQL);
              // setInt takes a primitive int, so the id is bound as an integer here rather than
              // through setObject as in the checks.
              pStatement.setInt(1, aPartner.getId());
              int iCount = pStatement.executeUpdate();
              // Zero means the row vanished between the check and the delete. The message reports
              // that the delete failed because the data changed.
              if (iCount == 0) 
              {
                 aPartner.setRespondError("删除失败，数据已经发生改变");
              }
          } catch (SQLException e) {
             aPartner.setRespondError(e.getMessage());
             e.printStackTrace();
          }
        }
      }
        
    /**
     * Dry run of the insert: it performs the checks, the insert and the reload into the object,
     * then rolls all of it back. The object ends with either an error text or values read from a
     * row that no longer exists, including the identity value the database assigned.
     */
    public void InsertAA_PartnerSqlTry(AA_Partner aPartner){
        try {
            // Auto-commit is switched off and never restored, so the connection stays in
            // manual-commit mode after each public method returns.
            _conn.setAutoCommit(false);
            InsertAA_Partner(aPartner, false);
            // The rollback runs whether the insert succeeded or failed, since the private method
            // catches its own SQL errors.
            _conn.rollback();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Commits an insert that writes the object's own id into the identity column, so getId must
     * hold the id to store. A failed check still ends in a commit, which then carries nothing from
     * this call.
     */
    public void InsertAA_PartnerSqlCommit(AA_Partner aPartner){
        try {
            _conn.setAutoCommit(false);
            InsertAA_Partner(aPartner, true);
            _conn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Dry run of the update: the checks and the UPDATE run, then the rollback discards the change.
     * Only the respond-error text on the object shows whether the update would have succeeded.
     */
    public void UpdateAA_PartnerSqlTry(AA_Partner aPartner){
        try {
            _conn.setAutoCommit(false);
            UpdateAA_Partner(aPartner);
            _conn.rollback();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Works like the dry run but commits, so a passing check and a one-row update make the change
     * permanent.
     */
    public void UpdateAA_PartnerSqlCommit(AA_Partner aPartner){
        try {
            _conn.setAutoCommit(false);
            UpdateAA_Partner(aPartner);
            _conn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Dry run of the delete: the usage probe, the existence probe and the DELETE all run, then
     * everything is rolled back.
     */
    public void DeleteAA_PartnerSqlTry(AA_Partner aPartner){
        try {
            _conn.setAutoCommit(false);
            DeleteAA_Partner(aPartner);
            _conn.rollback();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Commits the delete. When the check fails or no row matches, the commit still runs and the
     * object carries the error message.
     */
    public void DeleteAA_PartnerSqlCommit(AA_Partner aPartner){
        try {
            _conn.setAutoCommit(false);
            DeleteAA_Partner(aPartner);
            _conn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
