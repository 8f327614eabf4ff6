// Stand-in for the Mendix runtime: keeps objects in memory, in the order they were made, and
// runs the microflows registered with it. There is no database, commit step, security or model.
package com.mendix.core;

import com.mendix.core.actionmanagement.MicroflowCallBuilder;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Core
{
	/**
	 * The forms of XPath this module uses: an entity, then at most one [Member = value] with
	 * true(), false() or a quoted string as value.
	 */
	private static final Pattern XPATH = Pattern.compile("//([\\w.]+)(?:\\[(\\w+) = (true\\(\\)|false\\(\\)|'[^']*')\\])?");

	private static final Map<IMendixIdentifier, IMendixObject> objects = new LinkedHashMap<>();
	private static final Map<String, Microflow> microflows = new HashMap<>();
	private static long lastId;

	private Core()
	{
	}

	/**
	 * A query made by createXPathQuery.
	 */
	public interface XPathQuery
	{
		List<IMendixObject> execute(IContext context) throws CoreException;
	}

	/**
	 * The body of a microflow, as the module's model defines it.
	 */
	public interface Microflow
	{
		Object execute(IContext context) throws CoreException;
	}

	public static IContext createSystemContext()
	{
		return new IContext()
		{
		};
	}

	public static IMendixObject instantiate(IContext context, String entityName)
	{
		IMendixObject object = new MendixObject(new Identifier(++lastId), entityName);
		objects.put(object.getId(), object);
		return object;
	}

	/**
	 * This module has no specialisations, so an entity is a subclass of itself alone.
	 */
	public static boolean isSubClassOf(String superName, String type)
	{
		return superName.equals(type);
	}

	/**
	 * @return the kept object with this identifier, or null when there is none
	 */
	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException
	{
		return objects.get(id);
	}

	public static XPathQuery createXPathQuery(String xpath)
	{
		return context ->
		{
			Matcher matcher = XPATH.matcher(xpath);
			if (!matcher.matches())
				throw new CoreException("Unsupported XPath: " + xpath);
			String member = matcher.group(2);
			String text = matcher.group(3);
			Object value = text != null && text.startsWith("'") ? text.substring(1, text.length() - 1) : Boolean.valueOf("true()".equals(text));
			return objects.values().stream()
				.filter(object -> object.getType().equals(matcher.group(1)))
				.filter(object -> member == null || Objects.equals(object.getValue(context, member), value))
				.collect(Collectors.toList());
		};
	}

	/**
	 * Registers the body of the microflow with this qualified name, as loading the model does.
	 */
	public static void registerMicroflow(String name, Microflow body)
	{
		microflows.put(name, body);
	}

	/**
	 * @return a call that fails when no microflow of this name is registered
	 */
	public static MicroflowCallBuilder microflowCall(String name)
	{
		return context ->
		{
			Microflow body = microflows.get(name);
			if (body == null)
				throw new IllegalArgumentException("Unknown microflow: " + name);
			try
			{
				return body.execute(context);
			}
			catch (CoreException e)
			{
				throw new IllegalStateException(e);
			}
		};
	}

	private record Identifier(long id) implements IMendixIdentifier
	{
	}

	private static final class MendixObject implements IMendixObject
	{
		private final IMendixIdentifier id;
		private final String type;
		private final Map<String, Object> values = new HashMap<>();

		MendixObject(IMendixIdentifier id, String type)
		{
			this.id = id;
			this.type = type;
		}

		public IMendixIdentifier getId()
		{
			return id;
		}

		public String getType()
		{
			return type;
		}

		public Object getValue(IContext context, String memberName)
		{
			return values.get(memberName);
		}

		public void setValue(IContext context, String memberName, Object value)
		{
			values.put(memberName, value);
		}
	}
}
