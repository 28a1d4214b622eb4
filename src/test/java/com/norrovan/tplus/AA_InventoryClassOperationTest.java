/*
 * Drives AA_InventoryClassOperation against seeded classes, where class 1 holds inventory and
 * class 2 can take a child. Each write is tried and then committed. The assertions read the rows
 * back to check depth, the inid path and the isEndNode flags of the parents involved. Refusals, a
 * move that would close a loop, and failed checks or reloads must each leave a respond error and
 * an unchanged table.
 */
package com.norrovan.tplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import com.norrovan.tplus.object.AA_InventoryClass;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

class AA_InventoryClassOperationTest extends StandInTest {

	@Test
	void insertUpdateDeleteClass() throws Exception {
		AA_InventoryClassOperation op = new AA_InventoryClassOperation(conn);
		AA_InventoryClass root = new AA_InventoryClass();
		root.setCode("9999");
		root.setName("9999");
		op.InsertAA_InventoryClassSqlTry(root);
		assertNull(value("select id from AA_InventoryClass where code = '9999'"));
		// The commit run writes the id that the try run left on root, which is why root.getId()
		// matches the stored row.
		op.InsertAA_InventoryClassSqlCommit(root);
		int rootId = root.getId();
		assertEquals(String.valueOf(rootId), value("select id from AA_InventoryClass where code = '9999'"));
		// A root's inid is just its own id.
		assertEquals(String.valueOf(rootId), value("select inid from AA_InventoryClass where id = " + rootId));
		// the class reloaded by the insert can be serialized
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(root);

		AA_InventoryClass child = new AA_InventoryClass();
		child.setCode("MLC2");
		child.setName("TEST12");
		child.setIdparent(rootId);
		op.InsertAA_InventoryClassSqlTry(child);
		op.InsertAA_InventoryClassSqlCommit(child);
		assertNull(child.getRespondError());
		assertEquals("2", value("select depth from AA_InventoryClass where code = 'MLC2'"));
		// The child's depth is its parent's plus one, and its inid is the parent's id, an
		// underscore and its own id.
		assertEquals(rootId + "_" + child.getId(), value("select inid from AA_InventoryClass where code = 'MLC2'"));
		// the parent is no longer a leaf
		assertEquals("0", value("select isEndNode from AA_InventoryClass where id = " + rootId));
		// A class with a class under it cannot be deleted.
		op.DeleteAA_InventoryClassSqlCommit(root);
		assertEquals("非末级,不能删除", root.getRespondError());

		child.setName("TEST13");
		op.UpdateAA_InventoryClassSqlTry(child);
		op.UpdateAA_InventoryClassSqlCommit(child);
		assertNull(child.getRespondError());
		assertEquals("TEST13", value("select name from AA_InventoryClass where id = " + child.getId()));

		op.DeleteAA_InventoryClassSqlTry(child);
		op.DeleteAA_InventoryClassSqlCommit(child);
		assertNull(child.getRespondError());
		assertNull(value("select id from AA_InventoryClass where code = 'MLC2'"));
		// the parent is a leaf again
		assertEquals("1", value("select isEndNode from AA_InventoryClass where id = " + rootId));
	}

	@Test
	void moveCarriesTheClassesUnderIt() throws Exception {
		AA_InventoryClassOperation op = new AA_InventoryClassOperation(conn);
		AA_InventoryClass child = new AA_InventoryClass();
		child.setCode("MLC01");
		child.setName("MLC01");
		// Class 2 holds no inventory, so it can take a child.
		child.setIdparent(2);
		op.InsertAA_InventoryClassSqlTry(child);
		op.InsertAA_InventoryClassSqlCommit(child);
		int cid = child.getId();
		// a class may not go under a class below it
		AA_InventoryClass mlc = new AA_InventoryClass(conn, 2);
		mlc.setIdparent(cid);
		// Moving class 2 under its own child would close a loop. The path check finds no usable
		// parent row and refuses the move as 父类id不存在. The timeout bounds the call, since a loop in
		// idparent would keep BuildInid walking without end.
		assertTimeoutPreemptively(Duration.ofSeconds(20), () -> op.UpdateAA_InventoryClassSqlCommit(mlc));
		assertEquals("父类id不存在", mlc.getRespondError());

		AA_InventoryClass root = new AA_InventoryClass();
		root.setCode("MR");
		root.setName("MR");
		op.InsertAA_InventoryClassSqlTry(root);
		op.InsertAA_InventoryClassSqlCommit(root);
		int rid = root.getId();
		AA_InventoryClass moved = new AA_InventoryClass(conn, 2);
		moved.setIdparent(rid);
		op.UpdateAA_InventoryClassSqlCommit(moved);
		assertNull(moved.getRespondError());
		// Moving class 2 under a new root also rebuilds the child's path: depth 3 and path
		// rid_2_cid.
		assertEquals("3|" + rid + "_2_" + cid, value("select concat(depth, '|', inid) from AA_InventoryClass where id = " + cid));
		// The new parent is marked non-leaf by the update's isEndNode = 0 step.
		assertEquals("0", value("select isEndNode from AA_InventoryClass where id = " + rid));
		// the class left with no class under it is a leaf again
		AA_InventoryClass last = new AA_InventoryClass(conn, cid);
		last.setIdparent(rid);
		op.UpdateAA_InventoryClassSqlCommit(last);
		assertEquals("1", value("select isEndNode from AA_InventoryClass where id = 2"));
	}

	@Test
	void refusals() throws Exception {
		AA_InventoryClassOperation op = new AA_InventoryClassOperation(conn);
		AA_InventoryClass used = new AA_InventoryClass(conn, 1);
		// Class 1 holds inventory, so its delete is refused and the row stays.
		op.DeleteAA_InventoryClassSqlCommit(used);
		assertEquals("分类已经使用", used.getRespondError());
		assertEquals("1", value("select count(*) from AA_InventoryClass where id = 1"));

		AA_InventoryClass underUsed = new AA_InventoryClass();
		underUsed.setCode("X1");
		underUsed.setName("X1");
		underUsed.setIdparent(1);
		// For the same reason, no class may be put under class 1.
		op.InsertAA_InventoryClassSqlCommit(underUsed);
		assertEquals("父类 有存货", underUsed.getRespondError());

		// Loaded from the stored class with code MLC, then given a new name.
		AA_InventoryClass sameCode = new AA_InventoryClass(conn, "MLC");
		sameCode.setName("other");
		AA_InventoryClass other = new AA_InventoryClass();
		other.setCode("MLC");
		other.setName("other");
		// The new class reuses MLC and is refused on its code before its name is checked.
		op.InsertAA_InventoryClassSqlCommit(other);
		assertEquals("编码重复", other.getRespondError());
		// on update the class's own code does not count
		op.UpdateAA_InventoryClassSqlCommit(sameCode);
		assertNull(sameCode.getRespondError());
		assertEquals("other", value("select name from AA_InventoryClass where code = 'MLC'"));
	}

	@Test
	void failedChecksRefuseTheWrite() throws Exception {
		AA_InventoryClassOperation op = new AA_InventoryClassOperation(conn);
		// With AA_Inventory renamed, the parent-inventory query throws, so the insert is refused
		// and no row is written.
		conn.createStatement().executeUpdate("alter table AA_Inventory rename to gone");
		AA_InventoryClass child = new AA_InventoryClass();
		child.setCode("X2");
		child.setName("X2");
		child.setIdparent(2);
		op.InsertAA_InventoryClassSqlCommit(child);
		assertNotNull(child.getRespondError());
		assertNull(value("select id from AA_InventoryClass where code = 'X2'"));
		AA_InventoryClass mlc = new AA_InventoryClass(conn, 2);
		// Whichever delete check stops it, an error is set and the row stays.
		op.DeleteAA_InventoryClassSqlCommit(mlc);
		assertNotNull(mlc.getRespondError());
		assertEquals("1", value("select count(*) from AA_InventoryClass where id = 2"));
	}

	@Test
	void reloadErrorReachesTheClass() throws Exception {
		// select * no longer returns the column, so the reload after the insert fails
		conn.createStatement().execute("alter table AA_InventoryClass alter column createdTime set invisible");
		AA_InventoryClass root = new AA_InventoryClass();
		root.setCode("9999");
		root.setName("9999");
		new AA_InventoryClassOperation(conn).InsertAA_InventoryClassSqlTry(root);
		assertNotNull(root.getRespondError());
	}
}
