import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import usermodule.proxies.User;

/**
 * Plays the runtime's part: adds two users, activates one and prints the activated users' names.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		IContext context = Core.createSystemContext();
		String[][] people = { { "Ada Lovelace", "ada", "Female" }, { "Alan Turing", "alan", "Male" } };
		for (String[] person : people)
		{
			User user = new User(context);
			user.setName(person[0]);
			user.setUsername(person[1]);
			user.setPassword(person[1] + "-secret");
			user.setgender(person[2]);
			user.setActivated(person[1].equals("ada"));
		}
		for (User user : User.load(context, "[Activated = true()]"))
			System.out.println(user.getName());
	}
}
