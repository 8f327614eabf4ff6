// Stand-in for the Mendix runtime: a prepared call of one microflow.
package com.mendix.core.actionmanagement;

import com.mendix.systemwideinterfaces.core.IContext;

public interface MicroflowCallBuilder
{
	/**
	 * Runs the microflow and returns its result.
	 */
	Object execute(IContext context);
}
