/*
 * Registers the module's microflows, adds two users through a microflow, fills them from a table
 * of name, username and gender, activates every user with a second microflow and prints each
 * activated user's name.
 */
import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import usermodule.UserModule;
import usermodule.proxies.User;
import usermodule.proxies.microflows.Microflows;

import java.util.List;

/**
 * Plays the runtime's part: adds two users, activates them and prints the activated users' names.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		UserModule.registerMicroflows();
		IContext context = Core.createSystemContext();
		Microflows.aCT_AddUser(context);
		Microflows.aCT_AddUser(context);
		String[][] people = { { "Ada Lovelace", "ada", "Female" }, { "Alan Turing", "alan", "Male" } };
		List<User> users = User.load(context, "");
		for (int i = 0; i < people.length; i++)
		{
			// Assumes the two users just added are the first ones loaded; with fewer than two
			// loaded, get throws.
			User user = users.get(i);
			user.setName(people[i][0]);
			user.setUsername(people[i][1]);
			// Each password is the username plus "-secret", e.g. "ada-secret".
			user.setPassword(people[i][1] + "-secret");
			user.setgender(people[i][2]);
		}
		Microflows.myFirstLogic(context);
		for (User user : User.load(context, "[Activated = true()]"))
			System.out.println(user.getName());
	}
}
