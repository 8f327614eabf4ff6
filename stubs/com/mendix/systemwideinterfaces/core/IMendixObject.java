// Stand-in for the Mendix runtime: an object of an entity, with its member values.
package com.mendix.systemwideinterfaces.core;

public interface IMendixObject
{
	IMendixIdentifier getId();

	/**
	 * @return the qualified name of the object's entity
	 */
	String getType();

	Object getValue(IContext context, String memberName);

	void setValue(IContext context, String memberName, Object value);
}
