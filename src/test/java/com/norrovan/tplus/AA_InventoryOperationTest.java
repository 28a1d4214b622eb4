/*
 * Drives AA_InventoryOperation through an item's insert, update and delete, each tried before it
 * is committed. It reads back the item row and the rows kept with it: the unit price row and the
 * bar code row. It also checks the refusals for a duplicate code and for an item that has detail
 * rows. Finally, it checks that a failed step or query leaves the tables as they were, and that
 * lookups on a closed connection report a respond error.
 */
package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.norrovan.tplus.object.AA_Inventory;
import com.norrovan.tplus.object.AA_InventoryClass;
import com.norrovan.tplus.object.AA_Unit;

import org.junit.jupiter.api.Test;

class AA_InventoryOperationTest extends StandInTest {

	@Test
	void insertUpdateDeleteItem() throws Exception {
		// The item gets a unit of its own, so the unit price row can be checked by that unit's
		// name.
		AA_Unit crate = new AA_Unit();
		crate.setName("MJ crate of 24");
		AA_UnitOperation units = new AA_UnitOperation(conn);
		units.InsertAA_UnitSqlTry(crate);
		units.InsertAA_UnitSqlCommit(crate);
		AA_Inventory aa = new AA_Inventory();
		aa.setCode("000FFGGEEx");
		aa.setName("名称BYFdddddFFFXXSSEEx");
		aa.setSpecification("shuomssing");
		aa.setIdinventoryclass(1);
		aa.setIdunit(crate.getId());
		// The bar code becomes the item's DefaultBarCode and also a row in AA_InventoryBarCode.
		aa.setBarCode("983293");
		AA_InventoryOperation AO = new AA_InventoryOperation(conn);
		AO.InsertAA_InventorySqlTry(aa);
		assertNull(value("select id from AA_Inventory where code = '000FFGGEEx'"));
		AO.InsertAA_InventorySqlCommit(aa);
		assertNull(aa.getRespondError());
		int id = aa.getId();
		assertEquals(String.valueOf(id), value("select id from AA_Inventory where code = '000FFGGEEx'"));
		assertEquals("983293", value("select DefaultBarCode from AA_Inventory where id = " + id));
		// the unit price row holds the unit's whole name
		assertEquals(crate.getId() + "|MJ crate of 24", value("select concat(idunit, '|', Name) from AA_InventoryUnitPrice where idinventory = " + id));
		assertEquals("983293", value("select barCode from AA_InventoryBarCode where idinventoryDTO = " + id));

		conn.createStatement().executeUpdate("update AA_Inventory set idwarehouse = 7, IsWeigh = 1 where id = " + id);
		// The direct edit is committed at once, so the rollback of the next try run cannot undo
		// it.
		conn.commit();
		aa.setName("renamed");
		// On update, the new bar code replaces the value in the bar code row.
		aa.setBarCode("777777");
		AO.UpdateAA_InventorySqlTry(aa);
		AO.UpdateAA_InventorySqlCommit(aa);
		assertNull(aa.getRespondError());
		assertEquals("renamed", value("select name from AA_Inventory where id = " + id));
		// values the update does not write are kept
		assertEquals("7|1", value("select concat(idwarehouse, '|', IsWeigh) from AA_Inventory where id = " + id));
		// an item with no partner keeps none
		assertNull(value("select idpartner from AA_Inventory where id = " + id));
		assertEquals("777777", value("select barCode from AA_InventoryBarCode where idinventoryDTO = " + id));

		AO.DeleteAA_InventorySqlTry(aa);
		assertEquals("1", value("select count(*) from AA_Inventory where id = " + id));
		AO.DeleteAA_InventorySqlCommit(aa);
		assertNull(aa.getRespondError());
		assertNull(value("select id from AA_Inventory where id = " + id));
		// Deleting the item also removes its bar code row.
		assertNull(value("select id from AA_InventoryBarCode where idinventoryDTO = " + id));
	}

	@Test
	void refusals() throws Exception {
		AA_InventoryOperation AO = new AA_InventoryOperation(conn);
		AA_Inventory same = new AA_Inventory();
		same.setCode("INV001");
		same.setIdinventoryclass(1);
		same.setIdunit(1);
		AO.InsertAA_InventorySqlCommit(same);
		assertEquals("存货编码重复", same.getRespondError());
		assertEquals("1", value("select count(*) from AA_Inventory where code = 'INV001'"));

		// A detail row in ST_RDRecord_b that refers to item 38164 is enough to refuse its delete.
		conn.createStatement().executeUpdate("insert into ST_RDRecord_b (idinventory) values (38164)");
		conn.commit();
		AA_Inventory used = new AA_Inventory(conn, 38164);
		AO.DeleteAA_InventorySqlCommit(used);
		assertEquals("有明细存在,不能删除6", used.getRespondError());
		assertEquals("1", value("select count(*) from AA_Inventory where id = 38164"));
	}

	@Test
	void failuresWriteNothing() throws Exception {
		AA_InventoryOperation AO = new AA_InventoryOperation(conn);
		// the unit price step fails after the item's row is written
		conn.createStatement().executeUpdate("alter table AA_InventoryUnitPrice rename to gone");
		AA_Inventory aa = new AA_Inventory();
		aa.setCode("I-FAIL");
		aa.setIdinventoryclass(1);
		aa.setIdunit(1);
		AO.InsertAA_InventorySqlCommit(aa);
		assertNotNull(aa.getRespondError());
		// In commit mode, the item row written before the failing step is gone afterwards.
		assertNull(value("select id from AA_Inventory where code = 'I-FAIL'"));

		// a reference or stock query that fails refuses the delete or the change of unit
		conn.createStatement().executeUpdate("alter table SA_SaleOrder_b rename to gone2");
		// With SA_SaleOrder_b renamed, a reference query fails, and the delete of item 1 is
		// refused.
		AA_Inventory unused = new AA_Inventory(conn, 1);
		AO.DeleteAA_InventorySqlCommit(unused);
		assertNotNull(unused.getRespondError());
		assertEquals("1", value("select count(*) from AA_Inventory where id = 1"));
		conn.createStatement().executeUpdate("alter table ST_CurrentStock rename to gone3");
		AA_Inventory item = new AA_Inventory(conn, 1);
		// With ST_CurrentStock renamed, a change of unit from 1 to 5 is refused, and idunit stays
		// 1.
		item.setIdunit(5);
		AO.UpdateAA_InventorySqlCommit(item);
		assertNotNull(item.getRespondError());
		assertEquals("1", value("select idunit from AA_Inventory where id = 1"));
	}

	@Test
	void loadErrors() throws Exception {
		// select * no longer returns the column, so the reload after the insert fails
		conn.createStatement().execute("alter table AA_Inventory alter column Changedate set invisible");
		AA_Inventory aa = new AA_Inventory();
		aa.setCode("000FFGGEEx");
		aa.setIdinventoryclass(1);
		aa.setIdunit(1);
		new AA_InventoryOperation(conn).InsertAA_InventorySqlTry(aa);
		assertNotNull(aa.getRespondError());

		// the lookups by code or name, which no job makes
		conn.close();
		// With the connection closed, each lookup constructor reports the failure on the object it
		// returns.
		assertNotNull(new AA_Inventory(conn, "INV001").getRespondError());
		assertNotNull(new AA_InventoryClass(conn, "MLC").getRespondError());
		assertNotNull(new AA_InventoryClass("MLC", conn).getRespondError());
		assertNotNull(new AA_Unit(conn, "箱").getRespondError());
	}
}
