// Stand-in for the Mendix runtime: the context an action runs in.
package com.mendix.systemwideinterfaces.core;

public interface IContext
{
}
