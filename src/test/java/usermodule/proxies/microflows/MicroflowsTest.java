/*
 * Runs the two microflows through their generated callers against Core's shared store, after
 * registering them once for the class.
 */
package usermodule.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import org.junit.BeforeClass;
import org.junit.Test;
import usermodule.UserModule;
import usermodule.proxies.User;

import static org.junit.Assert.*;

public class MicroflowsTest
{
	private final IContext context = Core.createSystemContext();

	@BeforeClass
	public static void registerMicroflows()
	{
		UserModule.registerMicroflows();
	}

	@Test
	public void addUserAddsOneUserACall() throws Exception
	{
		// Counts are taken relative to before, since users from other tests remain in the shared
		// store.
		int before = User.load(context, "").size();
		Microflows.aCT_AddUser(context);
		assertEquals(before + 1, User.load(context, "").size());
		Microflows.aCT_AddUserBuilder().execute(context);
		assertEquals(before + 2, User.load(context, "").size());
	}

	@Test
	public void myFirstLogicActivatesEveryUser() throws Exception
	{
		new User(context).setActivated(false);
		new User(context);
		Microflows.myFirstLogic(context);
		// Equal lists mean every kept user is activated, including the one made with no Activated
		// value set.
		assertEquals(User.load(context, ""), User.load(context, "[Activated = true()]"));
	}
}
