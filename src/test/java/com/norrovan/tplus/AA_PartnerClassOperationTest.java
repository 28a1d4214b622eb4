package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.norrovan.tplus.object.AA_PartnerClass;

import org.junit.jupiter.api.Test;

class AA_PartnerClassOperationTest extends StandInTest {

	@Test
	void insertUpdateDeleteClass() throws Exception {
		AA_PartnerClassOperation ao = new AA_PartnerClassOperation(conn);
		AA_PartnerClass aClass = new AA_PartnerClass();
		aClass.setCode("013x6");
		aClass.setName("0013x6");
		aClass.setIdparent(4);
		ao.InsertAA_PartnerClassSqlTry(aClass);
		assertNull(value("select id from AA_PartnerClass where code = '013x6'"));
		ao.InsertAA_PartnerClassSqlCommit(aClass);
		assertNull(aClass.getRespondError());
		int id = aClass.getId();
		assertEquals("2|4_" + id, value("select concat(depth, '|', inId) from AA_PartnerClass where code = '013x6'"));
		assertEquals("1:4:0 2:" + id + ":1", value("select listagg(concat(Depth, ':', idParent, ':', isEndNode), ' ') within group (order by Depth)"
				+ " from AA_ParentPartnerClass where idSon = " + id));

		aClass.setName("renamed");
		ao.UpdateAA_PartnerClassSqlTry(aClass);
		ao.UpdateAA_PartnerClassSqlCommit(aClass);
		assertNull(aClass.getRespondError());
		assertEquals("renamed|2", value("select concat(name, '|', depth) from AA_PartnerClass where id = " + id));

		AA_PartnerClass sd = new AA_PartnerClass(conn, "sd");
		ao.DeleteAA_PartnerClassSqlTry(sd);
		assertNull(sd.getRespondError());
		ao.DeleteAA_PartnerClassSqlCommit(sd);
		assertNull(value("select id from AA_PartnerClass where code = 'sd'"));
	}

	@Test
	void refusals() throws Exception {
		AA_PartnerClassOperation ao = new AA_PartnerClassOperation(conn);
		AA_PartnerClass used = new AA_PartnerClass(conn, 1);
		ao.DeleteAA_PartnerClassSqlCommit(used);
		assertEquals("分类已经使用", used.getRespondError());
		assertEquals("1", value("select count(*) from AA_PartnerClass where id = 1"));

		// on update the new parent is checked as on insert
		AA_PartnerClass sd = new AA_PartnerClass(conn, "sd");
		sd.setIdparent(1);
		ao.UpdateAA_PartnerClassSqlCommit(sd);
		assertEquals("父类 有往来单位", sd.getRespondError());
		assertEquals("4", value("select idparent from AA_PartnerClass where code = 'sd'"));
	}
}
