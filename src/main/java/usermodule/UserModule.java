package usermodule;

import com.mendix.core.Core;
import usermodule.proxies.User;

/**
 * The module's microflows, which the host registers once at start-up, as the runtime loads the
 * model.
 */
public final class UserModule
{
	private UserModule()
	{
	}

	public static void registerMicroflows()
	{
		// Adds one new UserModule.User, with nothing set.
		Core.registerMicroflow("UserModule.ACT_AddUser", context ->
		{
			new User(context);
			return null;
		});
		// Activates every UserModule.User.
		Core.registerMicroflow("UserModule.MyFirstLogic", context ->
		{
			for (User user : User.load(context, ""))
				user.setActivated(true);
			return null;
		});
	}
}
