package usermodule.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.stream.Collectors;

public class User implements IEntityProxy
{
	/**
	 * Both fields are fixed at construction, and the accessors without a context argument always
	 * go through this object with this context.
	 */
	private final IMendixObject userMendixObject;
	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "UserModule.User";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * Each string is the attribute name passed to getValue and setValue, so it must match the
		 * model exactly, including the lowercase "gender".
		 */
		Name("Name"),
		Username("Username"),
		Password("Password"),
		gender("gender"),
		Activated("Activated");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return this.metaName;
		}
	}

	public User(IContext context)
	{
		// Wraps a newly instantiated UserModule.User created in the given context.
		this(context, Core.instantiate(context, entityName));
	}

	protected User(IContext context, IMendixObject userMendixObject)
	{
		if (userMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Subtypes of UserModule.User pass this check, so a specialized object can be wrapped
		// here; any other entity type is rejected.
		if (!Core.isSubClassOf(entityName, userMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));

		this.userMendixObject = userMendixObject;
		this.context = context;
	}

	public static User initialize(IContext context, IMendixObject userMendixObject)
	{
		return new User(context, userMendixObject);
	}

	public static User load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If the retrieve yields null, the constructor rejects it with an
		// IllegalArgumentException.
		return User.initialize(context, Core.retrieveId(context, mendixIdentifier));
	}

	public static List<User> load(IContext context, String xpathConstraint) throws CoreException
	{
		// The constraint is appended directly after the entity name, so it must be empty or start
		// with a bracket: "[Activated = true()]" yields "//UserModule.User[Activated = true()]",
		// and an empty string queries every UserModule.User.
		return Core.createXPathQuery(String.format("//%1$s%2$s", entityName, xpathConstraint))
			.execute(context)
			.stream()
			.map(obj -> User.initialize(context, obj))
			.collect(Collectors.toList());
	}

	/**
	 * @return value of Name
	 */
	public final String getName()
	{
		return getName(this.getContext());
	}

	/**
	 * @param context
	 * @return value of Name
	 */
	public final String getName(IContext context)
	{
		return (String) this.getMendixObject().getValue(context, MemberNames.Name.toString());
	}

	/**
	 * Set value of Name
	 * @param name
	 */
	public final void setName(String name)
	{
		this.setName(this.getContext(), name);
	}

	/**
	 * Set value of Name
	 * @param context
	 * @param name
	 */
	public final void setName(IContext context, String name)
	{
		this.getMendixObject().setValue(context, MemberNames.Name.toString(), name);
	}

	/**
	 * @return value of Username
	 */
	public final String getUsername()
	{
		return getUsername(this.getContext());
	}

	/**
	 * @param context
	 * @return value of Username
	 */
	public final String getUsername(IContext context)
	{
		return (String) this.getMendixObject().getValue(context, MemberNames.Username.toString());
	}

	/**
	 * Set value of Username
	 * @param username
	 */
	public final void setUsername(String username)
	{
		this.setUsername(this.getContext(), username);
	}

	/**
	 * Set value of Username
	 * @param context
	 * @param username
	 */
	public final void setUsername(IContext context, String username)
	{
		this.getMendixObject().setValue(context, MemberNames.Username.toString(), username);
	}

	/**
	 * @return value of Password
	 */
	public final String getPassword()
	{
		return getPassword(this.getContext());
	}

	/**
	 * @param context
	 * @return value of Password
	 */
	public final String getPassword(IContext context)
	{
		return (String) this.getMendixObject().getValue(context, MemberNames.Password.toString());
	}

	/**
	 * Set value of Password
	 * @param password
	 */
	public final void setPassword(String password)
	{
		this.setPassword(this.getContext(), password);
	}

	/**
	 * Set value of Password
	 * @param context
	 * @param password
	 */
	public final void setPassword(IContext context, String password)
	{
		this.getMendixObject().setValue(context, MemberNames.Password.toString(), password);
	}

	/**
	 * @return value of gender
	 */
	public final String getgender()
	{
		return getgender(this.getContext());
	}

	/**
	 * @param context
	 * @return value of gender
	 */
	public final String getgender(IContext context)
	{
		return (String) this.getMendixObject().getValue(context, MemberNames.gender.toString());
	}

	/**
	 * Set value of gender
	 * @param gender
	 */
	public final void setgender(String gender)
	{
		this.setgender(this.getContext(), gender);
	}

	/**
	 * Set value of gender
	 * @param context
	 * @param gender
	 */
	public final void setgender(IContext context, String gender)
	{
		this.getMendixObject().setValue(context, MemberNames.gender.toString(), gender);
	}

	/**
	 * @return value of Activated
	 */
	public final Boolean getActivated()
	{
		return getActivated(this.getContext());
	}

	/**
	 * @param context
	 * @return value of Activated
	 */
	public final Boolean getActivated(IContext context)
	{
		return (Boolean) this.getMendixObject().getValue(context, MemberNames.Activated.toString());
	}

	/**
	 * Set value of Activated
	 * @param activated
	 */
	public final void setActivated(Boolean activated)
	{
		this.setActivated(this.getContext(), activated);
	}

	/**
	 * Set value of Activated
	 * @param context
	 * @param activated
	 */
	public final void setActivated(IContext context, Boolean activated)
	{
		this.getMendixObject().setValue(context, MemberNames.Activated.toString(), activated);
	}

	/**
	 * @return IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return userMendixObject;
	}

	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Comparing classes exactly means a subclass proxy never equals a User, even when both
		// wrap the same object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final User that = (User) obj;
			return this.getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Delegates to the wrapped object so that equal proxies always hash alike.
		return getMendixObject().hashCode();
	}

    /**
     * Returns the same name as entityName.
     */
    public static String getType()
    {
        return entityName;
    }
}
