/*
 * Runs create, update and delete steps for inventory items, inventory classes, units, partners,
 * partner classes, transfer vouchers and stock record bills, all on one database connection. Each
 * helper fills an entity, either new or built from the connection and a code. It passes the entity
 * to the matching operation object's Try method, reads the error the Try left on the entity or
 * bill, and calls Commit only when that error is null. In main, the Try and Commit calls run back
 * to back, with no error read between them. Every operation object is built on the connection that
 * SQLHelper returns, so all steps share it.
 */
package com.norrovan.tplus;

import com.norrovan.tplus.object.AA_Inventory;
import com.norrovan.tplus.object.AA_InventoryClass;
import com.norrovan.tplus.object.AA_Partner;
import com.norrovan.tplus.object.AA_PartnerClass;
import com.norrovan.tplus.object.AA_Unit;
import com.norrovan.tplus.object.ST_RDRecord;
import com.norrovan.tplus.object.ST_RDRecordBill;
import com.norrovan.tplus.object.ST_RDRecord_b;
import com.norrovan.tplus.object.ST_TransVoucher;
import com.norrovan.tplus.object.ST_TransVoucherBill;
import com.norrovan.tplus.object.ST_TransVoucher_b;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

public class test {

	/**
	 * Steps run in the order written, all on one connection. InsertTran is called three times, and
	 * each call builds a fresh voucher and bill.
	 */
	public static void main(String[] args) {
		// This one connection is handed to every helper and to every operation object constructed
		// below.
		Connection conn = SQLHelper.getConnection();

		InsertRdcla(conn);

		// A blank inventory class gets "9999" as both its code and its name before the insert pair
		// runs on it.
		AA_InventoryClass ax = new AA_InventoryClass();
		ax.setCode("9999");
		ax.setName("9999");
		
		AA_InventoryClassOperation axx = new AA_InventoryClassOperation(conn);
		axx.InsertAA_InventoryClassSqlTry(ax);
		axx.InsertAA_InventoryClassSqlCommit(ax);
	
		InsertPartnerClass(conn);

		InsertTran(conn);
		InsertRdx(conn);
		InsertRdcl(conn);
		InsertRd(conn);
		// This inline block sets the same fields as InsertInventory, but with unit id 1 and a
		// different bar code, and it runs the pair without the error check.
		AA_Inventory aa = new AA_Inventory();
		aa.setCode("000FFGGEEx");
		aa.setName("名称BYFdddddFFFXXSSEEx");
		aa.setSpecification("shuomssing");
		aa.setIdinventoryclass(1);
		aa.setIdunit(1);
		aa.setBarCode("983293");
		AA_InventoryOperation AO = new AA_InventoryOperation(conn);
		AO.InsertAA_InventorySqlTry(aa);
		AO.InsertAA_InventorySqlCommit(aa);
		InsertPartner(conn);
		// The unit's id is printed after Try and again after Commit, so the console shows its
		// value at each of the two steps.
		AA_UnitOperation dd = new AA_UnitOperation(conn);
		AA_Unit unit = new AA_Unit();
		unit.setName("UxFOx");
		unit.setCode("UxUUJx");
		dd.InsertAA_UnitSqlTry(unit);
		System.out.println(unit.getId());
		dd.InsertAA_UnitSqlCommit(unit);
		System.out.println(unit.getId());
		InsertTran(conn);
		
		// Each helper prints a recorded error and returns without committing, so main goes on to
		// the next step either way, unless a call throws.
		DeletePartnerClass(conn);
		UpdatePartner(conn);
		InsertTran(conn);
		
		
		// The same AA_Unit instance goes through the insert pair a second time with a new name and
		// code, so any state the first pair left on it is still there when this Try runs.
		unit.setName("UFOx");
		unit.setCode("UUUJx");
		dd.InsertAA_UnitSqlTry(unit);
		System.out.println(unit.getId());
		dd.InsertAA_UnitSqlCommit(unit);
		System.out.println(unit.getId());
		
		// The class is built from the connection and the code "MLC". Its code is then changed to
		// "MLC2" before the insert pair, and the update pair follows on the same object.
		AA_InventoryClass aClass = new AA_InventoryClass(conn,"MLC");
		aClass.setCode("MLC2");
		aClass.setName("TEST12");
		AA_InventoryClassOperation  ACO = new AA_InventoryClassOperation(conn);
		ACO.InsertAA_InventoryClassSqlTry(aClass);
		ACO.InsertAA_InventoryClassSqlCommit(aClass);
		// The update pair reuses the object just inserted, so it sends whatever the insert pair
		// left on it along with the name and code set above.
		ACO.UpdateAA_InventoryClassSqlTry(aClass);
		ACO.UpdateAA_InventoryClassSqlCommit(aClass);
	}

	/**
	 * Builds the unit from the connection and code "UFOx", renames it, and runs the update pair.
	 * Commit runs only when Try left no respond error.
	 */
	private static void UpdateUnit(Connection conn)
	{
			AA_UnitOperation dd = new AA_UnitOperation(conn);
			AA_Unit unit = new AA_Unit(conn,"UFOx");
			unit.setName("ddddd");
			dd.UpdateAA_UnitSqlTry(unit);
			if(unit.getRespondError()!=null)
			{
				System.out.println(unit.getRespondError());
			}
			else
			{
				 dd.UpdateAA_UnitSqlCommit(unit);
			}
	}
	
	/**
	 * Runs the insert pair for a new unit named "UFOx", with no code set on it.
	 */
	private static void InsertUnit(Connection conn)
	{
			AA_UnitOperation dd = new AA_UnitOperation(conn);
			AA_Unit unit = new AA_Unit();

			unit.setName("UFOx");
			dd.InsertAA_UnitSqlTry(unit);
			if(unit.getRespondError()!=null)
			{
				System.out.println(unit.getRespondError());
			}
			else
			{
				 dd.InsertAA_UnitSqlCommit(unit);
			}
	}

	/**
	 * Hands a unit with no fields set here to the delete pair. Commit runs only when the Try left
	 * the respond error null.
	 */
	private static void DeleteUnit(Connection conn)
	{
			AA_UnitOperation dd = new AA_UnitOperation(conn);
			AA_Unit unit = new AA_Unit();
			
			dd.DeleteAA_UnitSqlTry(unit);
			if(unit.getRespondError()!=null)
			{
				System.out.println(unit.getRespondError());
			}
			else
			{
				 dd.DeleteAA_UnitSqlCommit(unit);
			}
	}
	
	/**
	 * Fills a new item with code, name, specification, bar code, unit id 12 and class id 1. The
	 * null test is the reverse of the unit helpers' test, but the effect is the same: commit on
	 * null, print otherwise.
	 */
	private static void InsertInventory(Connection conn)
	{
		AA_Inventory aa = new AA_Inventory();
		aa.setCode("000FFGGEEx");
		aa.setName("名称BYFdddddFFFXXSSEEx");
		aa.setSpecification("shuomssing");
		aa.setBarCode("dddddd");
		aa.setIdunit(12);
		aa.setIdinventoryclass(1);
		AA_InventoryOperation AO = new AA_InventoryOperation(conn);
		AO.InsertAA_InventorySqlTry(aa);
		if(aa.getRespondError()==null)
		{
			 AO.InsertAA_InventorySqlCommit(aa);
		}
		else
		{
			System.out.println(aa.getRespondError());
		}
	}
	
	/**
	 * The item is built from the connection and code "001BA", and only its bar code is changed.
	 * Every other field goes to the update exactly as the object holds it after construction.
	 */
	private static void UpdateInventory(Connection conn)
	{
		AA_Inventory aa = new AA_Inventory(conn,"001BA");
		aa.setBarCode("****");
		AA_InventoryOperation AO = new AA_InventoryOperation(conn);
		AO.UpdateAA_InventorySqlTry(aa);
		if(aa.getRespondError()==null)
		{
			 AO.UpdateAA_InventorySqlCommit(aa);
		}
		else
		{
			System.out.println(aa.getRespondError());
		}
	}
	
	/**
	 * Targets the same code "001BA" as UpdateInventory. Commit runs only when the delete Try
	 * recorded no error.
	 */
	private static void DeleteInventory(Connection conn)
	{
		AA_Inventory aa = new AA_Inventory(conn,"001BA");
		AA_InventoryOperation AO = new AA_InventoryOperation(conn);
		AO.DeleteAA_InventorySqlTry(aa);
		if(aa.getRespondError()==null)
		{
			 AO.DeleteAA_InventorySqlCommit(aa);
		}
		else
		{
			System.out.println(aa.getRespondError());
		}
	}
	
	/**
	 * Uses the same code "MLC2" and name "TEST12" that main gives the class it builds from "MLC".
	 */
	private static void InsertInventoryClass(Connection conn)
	{
		AA_InventoryClass aClass = new AA_InventoryClass();
		aClass.setCode("MLC2");
		aClass.setName("TEST12");
		AA_InventoryClassOperation  ACO = new AA_InventoryClassOperation(conn);
		ACO.InsertAA_InventoryClassSqlTry(aClass);
		if(aClass.getRespondError()==null)
		{
			ACO.InsertAA_InventoryClassSqlCommit(aClass);
		}	
		else
		{
			System.out.println(aClass.getRespondError());
		}
	}
	/**
	 * The class is built from the connection and code "MLC", and only its name changes before the
	 * update pair.
	 */
	private static void UpdateInventoryClase(Connection conn)
	{
		AA_InventoryClass aClass = new AA_InventoryClass(conn,"MLC");
		aClass.setName("TEST12");
		AA_InventoryClassOperation  ACO = new AA_InventoryClassOperation(conn);
		ACO.UpdateAA_InventoryClassSqlTry(aClass);
		if(aClass.getRespondError()==null)
		{
			ACO.UpdateAA_InventoryClassSqlCommit(aClass);
		}	
		else
		{
			System.out.println(aClass.getRespondError());
		}
	}
	
	/**
	 * Builds the class from code "MLC" and deletes it through the Try and Commit pair, gated on
	 * the respond error.
	 */
	private static void DeleteInventoryClass(Connection conn)
	{
		AA_InventoryClass aClass = new AA_InventoryClass(conn,"MLC");
		AA_InventoryClassOperation  ACO = new AA_InventoryClassOperation(conn);
		ACO.DeleteAA_InventoryClassSqlTry(aClass);
		if(aClass.getRespondError()==null)
		{
			ACO.DeleteAA_InventoryClassSqlCommit(aClass);
		}	
		else
		{
			System.out.println(aClass.getRespondError());
		}
	}
	/**
	 * A new partner with code "0011" and partner class id 1 goes through the insert pair.
	 */
	private static void InsertPartner(Connection conn)
	{
		AA_Partner aa_Partner = new AA_Partner();
		aa_Partner.setCode("0011");
		aa_Partner.setName("a test1");
		aa_Partner.setIdpartnerclass(1);
		AA_PartnerOperation AO = new AA_PartnerOperation(conn);
		AO.InsertAA_PartnerSqlTry(aa_Partner);
		if(aa_Partner.getRespondError()==null)
		{
			AO.InsertAA_PartnerSqlCommit(aa_Partner);
		}	
		else
		{
			System.out.println(aa_Partner.getRespondError());
		}
	}
	/**
	 * The partner is built from the connection and code "A0002"; only its name is replaced before
	 * the update.
	 */
	private static void UpdatePartner(Connection conn)
	{
		AA_Partner aa_Partner = new AA_Partner(conn,"A0002");
		aa_Partner.setName("XXXXX");
		AA_PartnerOperation AO = new AA_PartnerOperation(conn);
		AO.UpdateAA_PartnerSqlTry(aa_Partner);
		if(aa_Partner.getRespondError()==null)
		{
			AO.UpdateAA_PartnerSqlCommit(aa_Partner);
		}	
		else
		{
			System.out.println(aa_Partner.getRespondError());
		}
	}
	/**
	 * Builds the partner from code "001" and runs the delete pair, committing only on a null
	 * respond error.
	 */
	private static void DeletePartner(Connection conn)
	{
		AA_Partner aa_Partner = new AA_Partner(conn,"001");
		AA_PartnerOperation AO = new AA_PartnerOperation(conn);
		AO.DeleteAA_PartnerSqlTry(aa_Partner);
		if(aa_Partner.getRespondError()==null)
		{
			AO.DeleteAA_PartnerSqlCommit(aa_Partner);
		}	
		else
		{
			System.out.println(aa_Partner.getRespondError());
		}
	}
	/**
	 * A new partner class gets parent id 4 along with its code and name before the insert pair.
	 */
	private static void InsertPartnerClass(Connection conn)
	{
		AA_PartnerClass aa_PartnerClass = new AA_PartnerClass();
		aa_PartnerClass.setCode("013x6");
		aa_PartnerClass.setName("0013x6");
		aa_PartnerClass.setIdparent(4);
		AA_PartnerClassOperation ao = new AA_PartnerClassOperation(conn);
		ao.InsertAA_PartnerClassSqlTry(aa_PartnerClass);
		if(aa_PartnerClass.getRespondError()==null)
		{
			ao.InsertAA_PartnerClassSqlCommit(aa_PartnerClass);
		}	
		else
		{
			System.out.println(aa_PartnerClass.getRespondError());
		}
	}
	/**
	 * The class is built from code "001" and its code is set to "001" again, so the code sent to
	 * the update equals the one used to build it.
	 */
	private static void UpdatePartnerClass(Connection conn)
	{
		AA_PartnerClass aa_PartnerClass = new AA_PartnerClass(conn,"001");
		aa_PartnerClass.setCode("001");
		AA_PartnerClassOperation ao = new AA_PartnerClassOperation(conn);
		ao.UpdateAA_PartnerClassSqlTry(aa_PartnerClass);
		if(aa_PartnerClass.getRespondError()==null)
		{
			ao.UpdateAA_PartnerClassSqlCommit(aa_PartnerClass);
		}	
		else
		{
			System.out.println(aa_PartnerClass.getRespondError());
		}
	}
	/**
	 * Builds the partner class from code "sd" and sends it through the delete pair.
	 */
	private static void DeletePartnerClass(Connection conn)
	{
		AA_PartnerClass aa_PartnerClass = new AA_PartnerClass(conn,"sd");
		AA_PartnerClassOperation ao = new AA_PartnerClassOperation(conn);
		ao.DeleteAA_PartnerClassSqlTry(aa_PartnerClass);
		if(aa_PartnerClass.getRespondError()==null)
		{
			ao.DeleteAA_PartnerClassSqlCommit(aa_PartnerClass);
		}	
		else
		{
			System.out.println(aa_PartnerClass.getRespondError());
		}
	}
	/**
	 * Builds a transfer voucher header with in-warehouse id 5 and out-warehouse id 1, adds one
	 * line, and wraps both in a ST_TransVoucherBill. The bill's getAllError, not the header's,
	 * decides whether Commit runs.
	 */
	private static void InsertTran(Connection conn)
	{
		ST_TOperation operation = new ST_TOperation(conn);
		ST_TransVoucher ast_TransVoucher = new ST_TransVoucher();
		ast_TransVoucher.setVoucherdate("2016-06-01");
		ast_TransVoucher.setIdinwarehouse(5);
		ast_TransVoucher.setIdoutwarehouse(1);
		ast_TransVoucher.setPubuserdefnvc1("项目号");
		ast_TransVoucher.setPubuserdefnvc2("项目名称");
		ast_TransVoucher.setPriuserdefnvc1("备注");
		List<ST_TransVoucher_b> ast_TransVoucher_bs = new ArrayList<ST_TransVoucher_b>();
		// Unlike the stock record lines below, which are built from their header, this line is
		// built on the connection.
		ST_TransVoucher_b tmp1 = new ST_TransVoucher_b(conn);
		tmp1.setIdinventory(1);
		tmp1.setQuantity(new BigDecimal(4));
		tmp1.setInPrice(new BigDecimal(23));
		// These calls overwrite the pubuserdefnvc1 and pubuserdefnvc2 values set above, so the
		// header keeps only these later values. priuserdefnvc1 keeps its earlier value, and
		// pubuserdefnvc3 is set only here.
		ast_TransVoucher.setPubuserdefnvc1("机身号");
		ast_TransVoucher.setPubuserdefnvc2("项目号");
		ast_TransVoucher.setPubuserdefnvc3("项目名称");
		ast_TransVoucher_bs.add(tmp1);
		// The bill is built after the list is filled, so it holds the single line with quantity 4
		// and in price 23.
		ST_TransVoucherBill ABill = new ST_TransVoucherBill(ast_TransVoucher,ast_TransVoucher_bs);
		operation.ST_TransVoucherInsertSqlTry(ABill);
		if(ABill.getAllError()!=null)
		{
			System.out.println(ABill.getAllError());
		}
		else
		{
			operation.ST_TransVoucherInsertSqlCommit(ABill);
		}
	}
	
	private static void UpdateTran(Connection conn)
	{
		// The bill is built from the connection and a fixed voucher code. Then its header field
		// and the first line's quantity (set to 30) are changed. get(0) assumes the built bill
		// holds at least one line.
		ST_TransVoucherBill bill = new ST_TransVoucherBill(conn,"AL-2016-08-0001");
		bill.getSt_TransVoucher().setPubuserdefnvc1("项目号002");
		bill.getSt_TransVoucher_bs().get(0).setQuantity(new BigDecimal(30));
		ST_TOperation aOperation = new ST_TOperation(conn);
		aOperation.ST_TransVoucherUpdateSqlTry(bill);
		if(bill.getAllError()!=null)
		{
			System.out.println(bill.getAllError());
		}
		else
		{
			aOperation.ST_TransVoucherUpdateSqlCommit(bill);
		}
		
	}
	
	/**
	 * Targets the same voucher code as UpdateTran, and commits the delete only when the bill
	 * reports no error.
	 */
	private static void DeleteTran(Connection conn)
	{
		ST_TransVoucherBill bill = new ST_TransVoucherBill(conn,"AL-2016-08-0001");
		ST_TOperation aOperation = new ST_TOperation(conn);
		aOperation.ST_TransVoucherDeleteSqlTry(bill);
		if(bill.getAllError()!=null)
		{
			System.out.println(bill.getAllError());
		}
		else
		{
			aOperation.ST_TransVoucherDeleteSqlCommit(bill);
		}
		
	}

    /**
     * Builds a stock record header from the constructor argument 8, with warehouse 7 and partner
     * 7. It adds one line of quantity 3 at price 1 and runs the insert pair on the bill.
     */
    private static void InsertRd(Connection conn)
    {
            ST_RDRecord aSt_RDRecord = new ST_RDRecord(8);
            aSt_RDRecord.setIdwarehouse(7);
            aSt_RDRecord.setIdpartner(7);
            List<ST_RDRecord_b> aRdRecord_bs = new ArrayList<ST_RDRecord_b>();
            // The line is tied to the header object here, before the header's date and
            // user-defined fields are filled in below.
            ST_RDRecord_b atmpobj = new ST_RDRecord_b(aSt_RDRecord);
            aSt_RDRecord.setVoucherdate("2016-06-03");
            aSt_RDRecord.setPubuserdefnvc1("1");
            aSt_RDRecord.setPubuserdefnvc2("2");
            aSt_RDRecord.setPubuserdefnvc3("3");
            aSt_RDRecord.setPubuserdefnvc4("4");
            aSt_RDRecord.setPubuserdefnvc5("5");
            aSt_RDRecord.setPubuserdefnvc6("6");

            atmpobj.setIdunit(5);
            atmpobj.setIdinventory(38164);
            atmpobj.setQuantity(new BigDecimal(3));
            atmpobj.setPrice(new BigDecimal(1));

            aRdRecord_bs.add(atmpobj);
            ST_RDRecordBill RDBill = new ST_RDRecordBill(aSt_RDRecord,aRdRecord_bs);
            // The operation object is created after the bill is complete; its Try and Commit both
            // receive that same bill.
            ST_DOperation st_DOperation = new ST_DOperation(conn);
            st_DOperation.ST_RDRecordInsertSqlTry(RDBill);
            if(RDBill.getAllError()!=null)
            {
                    System.out.println(RDBill.getAllError());
            }
            else
            {
                    st_DOperation.ST_RDRecordInsertSqlCommit(RDBill);
            }
    }
	/**
	 * Follows the same steps as InsertRd, but with constructor argument 19, partner and settle
	 * customer both 1188, and one line of unit 1, inventory 1, quantity 1, price 1.
	 */
	private static void InsertRdx(Connection conn) {
            ST_RDRecord aSt_RDRecord = new ST_RDRecord(19);
            aSt_RDRecord.setIdwarehouse(7);
            aSt_RDRecord.setIdpartner(1188);
            aSt_RDRecord.setIdsettleCustomer(1188);
            List<ST_RDRecord_b> aRdRecord_bs = new ArrayList<ST_RDRecord_b>();
            ST_RDRecord_b atmpobj = new ST_RDRecord_b(aSt_RDRecord);
            aSt_RDRecord.setVoucherdate("2016-06-03");
            aSt_RDRecord.setPubuserdefnvc1("1");
            aSt_RDRecord.setPubuserdefnvc2("2");
            aSt_RDRecord.setPubuserdefnvc3("3");
            aSt_RDRecord.setPubuserdefnvc4("4");
            aSt_RDRecord.setPubuserdefnvc5("5");
            aSt_RDRecord.setPubuserdefnvc6("6");

            atmpobj.setIdunit(1);
            atmpobj.setIdinventory(1);
            atmpobj.setQuantity(new BigDecimal(1));
            atmpobj.setPrice(new BigDecimal(1));

            aRdRecord_bs.add(atmpobj);
            ST_RDRecordBill RDBill = new ST_RDRecordBill(aSt_RDRecord,aRdRecord_bs);
            ST_DOperation st_DOperation = new ST_DOperation(conn);
            st_DOperation.ST_RDRecordInsertSqlTry(RDBill);
            if(RDBill.getAllError()!=null)
            {
                    System.out.println(RDBill.getAllError());
            }
            else
            {
                    st_DOperation.ST_RDRecordInsertSqlCommit(RDBill);
            }
	}
	/**
	 * Follows the same steps as InsertRd with constructor argument 21 and a line price of 434.5.
	 */
	private static void InsertRdcl(Connection conn) {
            ST_RDRecord aSt_RDRecord = new ST_RDRecord(21);
            aSt_RDRecord.setIdwarehouse(7);
            aSt_RDRecord.setIdpartner(7);
            List<ST_RDRecord_b> aRdRecord_bs = new ArrayList<ST_RDRecord_b>();
            ST_RDRecord_b atmpobj = new ST_RDRecord_b(aSt_RDRecord);
            aSt_RDRecord.setVoucherdate("2016-06-03");
            aSt_RDRecord.setPubuserdefnvc1("1");
            aSt_RDRecord.setPubuserdefnvc2("2");
            aSt_RDRecord.setPubuserdefnvc3("3");
            aSt_RDRecord.setPubuserdefnvc4("4");
            aSt_RDRecord.setPubuserdefnvc5("5");
            aSt_RDRecord.setPubuserdefnvc6("6");

            atmpobj.setIdunit(5);
            atmpobj.setIdinventory(38164);
            atmpobj.setQuantity(new BigDecimal(3));
            // Building a BigDecimal from the double 434.5 gives exactly 434.5, because 434.5
            // equals 869/2 and is exact in binary, so the price carries no rounding tail.
            atmpobj.setPrice(new BigDecimal(434.5));

            aRdRecord_bs.add(atmpobj);
            ST_RDRecordBill RDBill = new ST_RDRecordBill(aSt_RDRecord,aRdRecord_bs);
            ST_DOperation st_DOperation = new ST_DOperation(conn);
            st_DOperation.ST_RDRecordInsertSqlTry(RDBill);
            if(RDBill.getAllError()!=null)
            {
                    System.out.println(RDBill.getAllError());
            }
            else
            {
                    st_DOperation.ST_RDRecordInsertSqlCommit(RDBill);
            }
	}
	/**
	 * Follows the same steps with constructor argument 121 and a line of unit 1 and inventory 1,
	 * carrying a negative quantity.
	 */
	private static void InsertRdcla(Connection conn) {
            ST_RDRecord aSt_RDRecord = new ST_RDRecord(121);
            aSt_RDRecord.setIdwarehouse(7);
            aSt_RDRecord.setIdpartner(7);
            List<ST_RDRecord_b> aRdRecord_bs = new ArrayList<ST_RDRecord_b>();
            ST_RDRecord_b atmpobj = new ST_RDRecord_b(aSt_RDRecord);
            aSt_RDRecord.setVoucherdate("2016-06-03");
            aSt_RDRecord.setPubuserdefnvc1("1");
            aSt_RDRecord.setPubuserdefnvc2("2");
            aSt_RDRecord.setPubuserdefnvc3("3");
            aSt_RDRecord.setPubuserdefnvc4("4");
            aSt_RDRecord.setPubuserdefnvc5("5");
            aSt_RDRecord.setPubuserdefnvc6("6");

            atmpobj.setIdunit(1);
            atmpobj.setIdinventory(1);
            // The int constructor makes this exactly -3; the price 434.5 is exact as well, for the
            // same reason as in InsertRdcl.
            atmpobj.setQuantity(new BigDecimal(-3));
            atmpobj.setPrice(new BigDecimal(434.5));

            aRdRecord_bs.add(atmpobj);
            ST_RDRecordBill RDBill = new ST_RDRecordBill(aSt_RDRecord,aRdRecord_bs);
            ST_DOperation st_DOperation = new ST_DOperation(conn);
            st_DOperation.ST_RDRecordInsertSqlTry(RDBill);
            if(RDBill.getAllError()!=null)
            {
                    System.out.println(RDBill.getAllError());
            }
            else
            {
                    st_DOperation.ST_RDRecordInsertSqlCommit(RDBill);
            }
	}
    /**
     * Builds the record bill from the connection and a fixed record code and sets the first line's
     * quantity to 3. It then runs the update pair with each call wrapped in a catch that prints
     * the stack trace.
     */
    private static void UpdateRd(Connection conn)
    {
            ST_DOperation st_DOperation = new ST_DOperation(conn);
            ST_RDRecordBill RDBill1 = new ST_RDRecordBill(conn,"II-2016-06-0010");

                     // get(0) assumes the built bill holds at least one line.
                     RDBill1.getSt_RDRecord_bs().get(0).setQuantity(new BigDecimal(3));
                     try {
                             st_DOperation.ST_RDRecordUpdateSqlTry(RDBill1);
                     } catch (Exception e) {
                             e.printStackTrace();
                     }
                    // If the Try threw, its stack trace has already been printed and this check
                    // still runs, so Commit proceeds whenever getAllError is null.
                    if(RDBill1.getAllError()!=null)
                    {
                            System.out.println(RDBill1.getAllError());
                    }
                    else
                    {
                            try {
                                    st_DOperation.ST_RDRecordUpdateSqlCommit(RDBill1);
                            } catch (Exception e) {
                                    e.printStackTrace();
                            }
                    }

    }

    /**
     * Targets the same record code as UpdateRd and runs the delete pair, with no catch around
     * either call.
     */
    private static void DeleteRd(Connection conn)
    {
            ST_DOperation st_DOperation = new ST_DOperation(conn);
            ST_RDRecordBill RDBill1 = new ST_RDRecordBill(conn,"II-2016-06-0010");
            st_DOperation.ST_RDRecordDeleteSqlTry(RDBill1);
            if(RDBill1.getAllError()!=null)
            {
                    System.out.println(RDBill1.getAllError());
            }
            else
            {
                    st_DOperation.ST_RDRecordDeleteSqlCommit(RDBill1);
            }
    }
    /**
     * Sets the same values as InsertRdcl field for field: constructor argument 21, warehouse 7,
     * partner 7, unit 5, inventory 38164, quantity 3 and price 434.5.
     */
    private static void InsertRdxs(Connection conn) {
        ST_RDRecord aSt_RDRecord = new ST_RDRecord(21);
        aSt_RDRecord.setIdwarehouse(7);
        aSt_RDRecord.setIdpartner(7);
        List<ST_RDRecord_b> aRdRecord_bs = new ArrayList<ST_RDRecord_b>();
        ST_RDRecord_b atmpobj = new ST_RDRecord_b(aSt_RDRecord);
        aSt_RDRecord.setVoucherdate("2016-06-03");
        aSt_RDRecord.setPubuserdefnvc1("1");
        aSt_RDRecord.setPubuserdefnvc2("2");
        aSt_RDRecord.setPubuserdefnvc3("3");
        aSt_RDRecord.setPubuserdefnvc4("4");
        aSt_RDRecord.setPubuserdefnvc5("5");
        aSt_RDRecord.setPubuserdefnvc6("6");

        atmpobj.setIdunit(5);
        atmpobj.setIdinventory(38164);
        atmpobj.setQuantity(new BigDecimal(3));
        atmpobj.setPrice(new BigDecimal(434.5));

        aRdRecord_bs.add(atmpobj);
        ST_RDRecordBill RDBill = new ST_RDRecordBill(aSt_RDRecord,aRdRecord_bs);
        ST_DOperation st_DOperation = new ST_DOperation(conn);
        st_DOperation.ST_RDRecordInsertSqlTry(RDBill);
        if(RDBill.getAllError()!=null)
        {
                System.out.println(RDBill.getAllError());
        }
        else
        {
                st_DOperation.ST_RDRecordInsertSqlCommit(RDBill);
        }
	}
}
