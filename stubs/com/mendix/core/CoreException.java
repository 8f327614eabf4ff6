// Stand-in for the Mendix runtime: the checked error of its Core calls.
package com.mendix.core;

public class CoreException extends Exception
{
	public CoreException(String message)
	{
		super(message);
	}
}
