// Stand-in for the Mendix runtime: what every generated entity proxy implements.
package com.mendix.systemwideinterfaces.core;

public interface IEntityProxy
{
}
