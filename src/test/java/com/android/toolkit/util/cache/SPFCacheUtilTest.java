/*
 * Checks that SPFCacheUtil.saveObject stores an object's fields under a key and that readObject
 * rebuilds an instance of the given class from them. The cases cover primitive and string fields
 * with a nested object, fields left unset, a class with no no-argument constructor, and two
 * objects that point at each other.
 */
package com.android.toolkit.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPFCacheUtilTest {

	public static class Address {
		public String city;
		public int zip;
	}

	public static class Profile {
		public String name;
		public int age;
		public boolean vip;
		public long id;
		public float score;
		public double rate;
		public Address address;
	}

	/**
	 * Has only a constructor that takes an argument; reading it under a key that was never saved
	 * is expected to give null.
	 */
	public static class NoDefaultConstructor {
		public NoDefaultConstructor(int value) {
		}
	}

	/**
	 * first is static so that the ring test can check that reading leaves static fields untouched.
	 */
	public static class Node {
		public static final long serialVersionUID = 1L;
		public static Node first;
		public String name;
		public Node next;
	}

	private final SPFCacheUtil cache = SPFCacheUtil.getInstace(RuntimeEnvironment.getApplication());

	@Test
	public void savedObjectReadsBackWithItsNestedObject() {
		Profile saved = new Profile();
		saved.name = "张三";
		saved.age = 30;
		saved.vip = true;
		// 1L << 40 is 1099511627776, past the int range, so this checks that the long is stored
		// whole.
		saved.id = 1L << 40;
		saved.score = 2.5f;
		saved.rate = 0.1;
		saved.address = new Address();
		saved.address.city = "北京";
		saved.address.zip = 100000;
		cache.saveObject(saved, "user");

		Profile read = (Profile) cache.readObject("user", Profile.class);
		assertEquals("张三", read.name);
		assertEquals(30, read.age);
		assertTrue(read.vip);
		assertEquals(1L << 40, read.id);
		assertEquals(2.5f, read.score, 0f);
		// A double is kept as a float and read back through its decimal text.
		assertEquals(0.1, read.rate, 0);
		assertEquals("北京", read.address.city);
		assertEquals(100000, read.address.zip);
	}

	@Test
	public void unsavedFieldsReadAsDefaults() {
		Profile saved = new Profile();
		saved.name = "李四";
		cache.saveObject(saved, "guest");

		Profile read = (Profile) cache.readObject("guest", Profile.class);
		assertEquals("李四", read.name);
		// A null nested object is not saved, and reads back as one with default fields.
		assertNull(read.address.city);
		assertEquals(0, read.address.zip);
		assertNull(cache.readObject("nobody", NoDefaultConstructor.class));
	}

	@Test
	public void nodesThatReferToEachOtherSaveAndReadBackOnce() {
		Node a = new Node();
		a.name = "a";
		Node b = new Node();
		b.name = "b";
		a.next = b;
		// b.next back to a closes a loop a → b → a; the test expects saving to stop at the second
		// visit to a rather than follow it again.
		b.next = a;
		Node.first = a;
		cache.saveObject(a, "ring");

		Node read = (Node) cache.readObject("ring", Node.class);
		assertEquals("a", read.name);
		assertEquals("b", read.next.name);
		// The way back to a is not saved a second time, and the static fields are left alone.
		assertNull(read.next.next);
		assertSame(a, Node.first);
	}
}
