// Stand-in for the Mendix runtime: the identifier of a kept object.
package com.mendix.systemwideinterfaces.core;

public interface IMendixIdentifier
{
}
