/*
 * Drives AA_PartnerClassOperation on the seeded classes, where 1 holds a partner, 4 is a root and
 * 5, with code sd, sits under 4. Besides depth, inId and isEndNode on AA_PartnerClass, the tests
 * read the ancestor links kept in AA_ParentPartnerClass through links. They cover insert, update
 * and delete, and moves that carry along the classes beneath. They also cover refusals for used or
 * looping parents, and checks or loads that fail.
 */
package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import java.sql.Statement;

import com.norrovan.tplus.object.AA_Partner;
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
		// There is one link per level: class 4 at depth 1 as non-leaf, then the class itself at
		// depth 2 as a leaf.
		assertEquals("1:4:0 2:" + id + ":1", links(id));

		aClass.setName("renamed");
		ao.UpdateAA_PartnerClassSqlTry(aClass);
		ao.UpdateAA_PartnerClassSqlCommit(aClass);
		assertNull(aClass.getRespondError());
		assertEquals("renamed|2", value("select concat(name, '|', depth) from AA_PartnerClass where id = " + id));

		// sd is the leaf under class 4. The try run leaves it in place and sets no error.
		AA_PartnerClass sd = new AA_PartnerClass(conn, "sd");
		ao.DeleteAA_PartnerClassSqlTry(sd);
		assertNull(sd.getRespondError());
		ao.DeleteAA_PartnerClassSqlCommit(sd);
		assertNull(value("select id from AA_PartnerClass where code = 'sd'"));
	}

	/** The class's ancestor links, as Depth:idParent:isEndNode in order of depth. */
	private String links(int id) throws Exception {
		return value("select listagg(concat(Depth, ':', idParent, ':', isEndNode), ' ') within group (order by Depth)"
				+ " from AA_ParentPartnerClass where idSon = " + id);
	}

	@Test
	void childMakesParentNonLeafAndMoveRelinks() throws Exception {
		AA_PartnerClassOperation ao = new AA_PartnerClassOperation(conn);
		AA_PartnerClass parent = new AA_PartnerClass();
		parent.setCode("MJ");
		parent.setName("MJ Tools");
		ao.InsertAA_PartnerClassSqlTry(parent);
		ao.InsertAA_PartnerClassSqlCommit(parent);
		int pid = parent.getId();
		AA_PartnerClass child = new AA_PartnerClass();
		child.setCode("MJ01");
		child.setName("MJ Tools/01");
		child.setIdparent(pid);
		ao.InsertAA_PartnerClassSqlTry(child);
		ao.InsertAA_PartnerClassSqlCommit(child);
		// Once the parent has a child, it is non-leaf and cannot be deleted.
		assertEquals("0", value("select isEndNode from AA_PartnerClass where id = " + pid));
		ao.DeleteAA_PartnerClassSqlCommit(parent);
		assertEquals("非末级,不能删除", parent.getRespondError());
		AA_Partner partner = new AA_Partner();
		partner.setCode("MJP");
		partner.setName("MJP");
		partner.setIdpartnerclass(pid);
		new AA_PartnerOperation(conn).InsertAA_PartnerSqlCommit(partner);
		// A partner cannot be filed under a non-leaf class.
		assertEquals("往来分类不存在或非末级", partner.getRespondError());

		// a class moved from 4 to the new parent links to the new path only
		AA_PartnerClass sd = new AA_PartnerClass(conn, "sd");
		sd.setIdparent(pid);
		ao.UpdateAA_PartnerClassSqlCommit(sd);
		assertNull(sd.getRespondError());
		assertEquals(pid + "_5", value("select inId from AA_PartnerClass where id = 5"));
		// Depth 1 now holds pid instead of 4, and class 5 stays a leaf at depth 2.
		assertEquals("1:" + pid + ":0 2:5:1", links(5));
	}

	@Test
	void moveCarriesTheClassesUnderIt() throws Exception {
		AA_PartnerClassOperation ao = new AA_PartnerClassOperation(conn);
		AA_PartnerClass root = new AA_PartnerClass();
		root.setCode("MR");
		root.setName("MR");
		ao.InsertAA_PartnerClassSqlTry(root);
		ao.InsertAA_PartnerClassSqlCommit(root);
		int rid = root.getId();
		AA_PartnerClass customers = new AA_PartnerClass(conn, 4);
		customers.setIdparent(rid);
		ao.UpdateAA_PartnerClassSqlCommit(customers);
		assertNull(customers.getRespondError());
		// Moving 4 carries 5 along, giving depth 3 and path rid_4_5, with one link per level.
		assertEquals("3|" + rid + "_4_5", value("select concat(depth, '|', inId) from AA_PartnerClass where id = 5"));
		assertEquals("1:" + rid + ":0 2:4:0 3:5:1", links(5));
		assertEquals("0", value("select isEndNode from AA_PartnerClass where id = " + rid));

		// the class left with no class under it is a leaf again
		AA_PartnerClass sd = new AA_PartnerClass(conn, 5);
		sd.setIdparent(rid);
		ao.UpdateAA_PartnerClassSqlCommit(sd);
		// Class 4, left with no class under it, is marked as a leaf again.
		assertEquals("1", value("select isEndNode from AA_PartnerClass where id = 4"));
		// a class is linked to its own path only, not to the paths of the classes under it
		root = new AA_PartnerClass(conn, rid);
		root.setName("MR2");
		ao.UpdateAA_PartnerClassSqlCommit(root);
		assertEquals("1:" + rid + ":1", links(rid));
	}

	@Test
	void refusals() throws Exception {
		AA_PartnerClassOperation ao = new AA_PartnerClassOperation(conn);
		AA_PartnerClass used = new AA_PartnerClass(conn, 1);
		ao.DeleteAA_PartnerClassSqlCommit(used);
		// Class 1 holds a partner, so its delete is refused.
		assertEquals("分类已经使用", used.getRespondError());
		assertEquals("1", value("select count(*) from AA_PartnerClass where id = 1"));

		// on update the new parent is checked as on insert
		AA_PartnerClass sd = new AA_PartnerClass(conn, "sd");
		sd.setIdparent(1);
		ao.UpdateAA_PartnerClassSqlCommit(sd);
		// The partner check refuses the move, and sd keeps parent 4.
		assertEquals("父类 有往来单位", sd.getRespondError());
		assertEquals("4", value("select idparent from AA_PartnerClass where code = 'sd'"));
		// nor is a class under the class itself
		AA_PartnerClass customers = new AA_PartnerClass(conn, 4);
		customers.setIdparent(5);
		assertTimeoutPreemptively(Duration.ofSeconds(20), () -> ao.UpdateAA_PartnerClassSqlCommit(customers));
		// Moving 4 under its own child 5 is refused as 父类id不存在, and 4 stays a root. The timeout
		// bounds the call in case a loop forms.
		assertEquals("父类id不存在", customers.getRespondError());
		assertNull(value("select idparent from AA_PartnerClass where id = 4"));
	}

	@Test
	void failedChecksRefuseTheWrite() throws Exception {
		AA_PartnerClassOperation ao = new AA_PartnerClassOperation(conn);
		// With AA_Partner renamed, the used-class check throws, so the insert, the move and the
		// delete are all refused, and sd keeps parent 4.
		conn.createStatement().executeUpdate("alter table AA_Partner rename to gone");
		AA_PartnerClass aClass = new AA_PartnerClass();
		aClass.setCode("013x7");
		aClass.setName("013x7");
		aClass.setIdparent(4);
		ao.InsertAA_PartnerClassSqlCommit(aClass);
		assertNotNull(aClass.getRespondError());
		assertNull(value("select id from AA_PartnerClass where code = '013x7'"));
		AA_PartnerClass sd = new AA_PartnerClass(conn, "sd");
		sd.setIdparent(1);
		ao.UpdateAA_PartnerClassSqlCommit(sd);
		assertNotNull(sd.getRespondError());
		AA_PartnerClass same = new AA_PartnerClass(conn, "sd");
		ao.DeleteAA_PartnerClassSqlCommit(same);
		assertNotNull(same.getRespondError());
		assertEquals("4", value("select idparent from AA_PartnerClass where code = 'sd'"));
	}

	@Test
	void failedLoadStopsUpdate() throws Exception {
		try (Statement s = conn.createStatement()) {
			// Once idparent is text, the value x cannot be read as a number. Loading sd by code or
			// class 5 by id therefore fails, and the update try reports the failure.
			s.execute("alter table AA_PartnerClass alter column idparent nvarchar(10)");
			s.execute("update AA_PartnerClass set idparent = 'x' where code = 'sd'");
		}
		AA_PartnerClass sd = new AA_PartnerClass(conn, "sd");
		new AA_PartnerClassOperation(conn).UpdateAA_PartnerClassSqlTry(sd);
		assertNotNull(sd.getRespondError());
		assertNotNull(new AA_PartnerClass(conn, 5).getRespondError());
	}
}
