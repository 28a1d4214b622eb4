/*
 * Exercises AA_PartnerOperation's paired Try and Commit calls on the connection from StandInTest,
 * checking each step with the value query helper. Try is expected to write nothing and leave
 * RespondError null, while Commit writes. Refusals and database failures must show up as the
 * partner's RespondError and leave rows as they were. Within the first test the steps depend on
 * each other: the delete uses the id the insert stored on the same partner object.
 */
package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Statement;

import com.norrovan.tplus.object.AA_Partner;

import org.junit.jupiter.api.Test;

class AA_PartnerOperationTest extends StandInTest {

	@Test
	void insertUpdateDeletePartner() throws Exception {
		AA_PartnerOperation AO = new AA_PartnerOperation(conn);
		AA_Partner partner = new AA_Partner();
		partner.setCode("0011");
		partner.setName("a test1");
		partner.setIdpartnerclass(1);
		AO.InsertAA_PartnerSqlTry(partner);
		assertNull(partner.getRespondError());
		// Try must not write the row yet, so the same partner can be committed next.
		assertNull(value("select id from AA_Partner where code = '0011'"));
		AO.InsertAA_PartnerSqlCommit(partner);
		assertNull(partner.getRespondError());
		// Commit stores the new id on the partner, and the row is matched by code and name
		// together.
		assertEquals(String.valueOf(partner.getId()), value("select id from AA_Partner where code = '0011' and name = 'a test1'"));

		// Set directly and committed before A0002 is loaded, so the loaded object carries 3 and
		// the later check shows the update writes it back alongside the new name.
		conn.createStatement().executeUpdate("update AA_Partner set idsaleman = 3 where code = 'A0002'");
		conn.commit();
		AA_Partner a0002 = new AA_Partner(conn, "A0002");
		a0002.setName("XXXXX");
		AO.UpdateAA_PartnerSqlTry(a0002);
		assertNull(a0002.getRespondError());
		AO.UpdateAA_PartnerSqlCommit(a0002);
		assertEquals("XXXXX|3", value("select concat(name, '|', idsaleman) from AA_Partner where code = 'A0002'"));

		// Deletes the partner inserted above, relying on the id its Commit stored.
		AO.DeleteAA_PartnerSqlTry(partner);
		assertNull(partner.getRespondError());
		AO.DeleteAA_PartnerSqlCommit(partner);
		assertNull(value("select id from AA_Partner where code = '0011'"));
	}

	@Test
	void refusesNonLeafClass() throws Exception {
		AA_Partner partner = new AA_Partner();
		partner.setCode("0012");
		partner.setName("a test2");
		// Per the test's name, class 4 is refused as not a leaf; the message is checked verbatim
		// and no row may appear.
		partner.setIdpartnerclass(4);
		new AA_PartnerOperation(conn).InsertAA_PartnerSqlCommit(partner);
		assertEquals("往来分类不存在或非末级", partner.getRespondError());
		assertNull(value("select id from AA_Partner where code = '0012'"));
	}

	@Test
	void failedChecksRefuseTheWrite() throws Exception {
		AA_PartnerOperation AO = new AA_PartnerOperation(conn);
		// Renaming the class table makes the insert and update checks fail with a database error;
		// only some error and no write are required.
		conn.createStatement().executeUpdate("alter table AA_PartnerClass rename to gone");
		AA_Partner partner = new AA_Partner();
		partner.setCode("0013");
		partner.setName("a test3");
		partner.setIdpartnerclass(1);
		AO.InsertAA_PartnerSqlCommit(partner);
		assertNotNull(partner.getRespondError());
		assertNull(value("select id from AA_Partner where code = '0013'"));
		AA_Partner a0002 = new AA_Partner(conn, "A0002");
		a0002.setName("XXXXX");
		AO.UpdateAA_PartnerSqlCommit(a0002);
		assertNotNull(a0002.getRespondError());
		assertNull(value("select id from AA_Partner where name = 'XXXXX'"));

		// With ST_RDRecord renamed, the delete's lookup in it fails, so P0007 must stay.
		conn.createStatement().executeUpdate("alter table ST_RDRecord rename to gone2");
		AA_Partner p0007 = new AA_Partner(conn, "P0007");
		AO.DeleteAA_PartnerSqlCommit(p0007);
		assertNotNull(p0007.getRespondError());
		assertEquals("1", value("select count(*) from AA_Partner where code = 'P0007'"));
	}

	@Test
	void failedLoadStopsUpdate() throws Exception {
		try (Statement s = conn.createStatement()) {
			// Making taxRate text and storing 'x' in it breaks loading the partner; each load
			// below, by code, id or name, must report this through RespondError instead of
			// throwing.
			s.execute("alter table AA_Partner alter column taxRate nvarchar(10)");
			s.execute("update AA_Partner set taxRate = 'x' where code = 'A0002'");
		}
		AA_Partner a0002 = new AA_Partner(conn, "A0002");
		// The error from the failed load must still be on the partner after Try.
		new AA_PartnerOperation(conn).UpdateAA_PartnerSqlTry(a0002);
		assertNotNull(a0002.getRespondError());
		assertNotNull(new AA_Partner(conn, 8).getRespondError());
		assertNotNull(new AA_Partner("测试往来单位八", conn).getRespondError());
	}
}
