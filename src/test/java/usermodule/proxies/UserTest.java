/*
 * Checks the User proxy: creating and loading users, wrapping existing objects, reading members
 * back and proxy equality. Core keeps objects in one static store that all tests share, so users
 * made by other tests stay loadable, and each check looks for its own users with contains rather
 * than fixed counts or whole lists.
 */
package usermodule.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class UserTest
{
	/**
	 * JUnit builds a fresh instance for each test method, so each test gets its own context, but
	 * the objects it makes still go into Core's shared store.
	 */
	private final IContext context = Core.createSystemContext();

	@Test
	public void newUserIsAUserModuleUserThatLoadsBack() throws Exception
	{
		User user = new User(context);
		assertEquals(User.getType(), user.getMendixObject().getType());
		assertTrue(User.load(context, "").contains(user));
	}

	@Test
	public void initializeAcceptsOnlyUserObjects()
	{
		IMendixObject object = Core.instantiate(context, User.entityName);
		assertSame(object, User.initialize(context, object).getMendixObject());
		assertRefused(null, "The given object cannot be null.");
		assertRefused(Core.instantiate(context, "UserModule.Group"), "The given object is not a UserModule.User");
	}

	/**
	 * Fails the test unless initialize throws IllegalArgumentException whose message equals the
	 * given text exactly.
	 */
	private void assertRefused(IMendixObject object, String message)
	{
		Exception e = assertThrows(IllegalArgumentException.class, () -> User.initialize(context, object));
		assertEquals(message, e.getMessage());
	}

	@Test
	public void loadByIdentifierGivesAnEqualProxyOrFails() throws Exception
	{
		User user = new User(context);
		assertEquals(user, User.load(context, user.getMendixObject().getId()));
		// An identifier never issued by Core matches no kept object, so the load must throw.
		assertThrows(IllegalArgumentException.class, () -> User.load(context, new IMendixIdentifier()
		{
		}));
	}

	@Test
	public void loadByXPathKeepsOnlyMatchingUsers() throws Exception
	{
		User on = new User(context);
		on.setActivated(true);
		User off = new User(context);
		off.setActivated(false);
		off.setUsername("query-off");
		assertTrue(User.load(context, "").containsAll(List.of(on, off)));
		List<User> activated = User.load(context, "[Activated = true()]");
		assertTrue(activated.contains(on));
		assertFalse(activated.contains(off));
		// The unique username makes off the only match, so the result must equal a one-element
		// list.
		assertEquals(List.of(off), User.load(context, "[Username = 'query-off']"));
	}

	@Test
	public void membersReadBackWhatWasWritten()
	{
		User user = new User(context);
		IContext other = Core.createSystemContext();
		user.setName("Ada");
		user.setUsername("ada");
		user.setPassword("secret");
		user.setgender("Female");
		user.setActivated(true);
		List<Object> expected = List.of("Ada", "ada", "secret", "Female", true);
		assertEquals(expected, List.of(user.getName(), user.getUsername(), user.getPassword(), user.getgender(), user.getActivated()));
		// Reading through a second context gives the same values, since the values are kept on the
		// object itself.
		assertEquals(expected, List.of(user.getName(other), user.getUsername(other), user.getPassword(other), user.getgender(other), user.getActivated(other)));
	}

	@Test
	public void proxiesAreEqualOverOneObjectAndOfOneClass()
	{
		User user = new User(context);
		User same = User.initialize(context, user.getMendixObject());
		assertEquals(user, same);
		assertEquals(user.hashCode(), same.hashCode());
		assertNotEquals(user, new User(context));
		// A proxy of another class over the same object must not be equal.
		assertNotEquals(user, new SpecialUser(context, user.getMendixObject()));
	}

	private static class SpecialUser extends User
	{
		SpecialUser(IContext context, IMendixObject object)
		{
			super(context, object);
		}
	}
}
