package usermodule.proxies.microflows;

public final class Microflows {
    /**
     * Private so the class is never instantiated, since it only holds static helpers.
     */
    private Microflows () {
    }

    /**
     * Create a builder to execute the microflow UserModule.ACT_AddUser
     *
     *
     *
     * @return  the builder of the call
     */
    public static com.mendix.core.actionmanagement.MicroflowCallBuilder aCT_AddUserBuilder() {
        // The microflow is looked up by this qualified name, which must match the model.
        return com.mendix.core.Core.microflowCall("UserModule.ACT_AddUser");

    }

    /**
     * Execute the microflow UserModule.ACT_AddUser
     *
     *
     *
     * @param context	    the context to execute this microflow within
     */
    public static void aCT_AddUser(com.mendix.systemwideinterfaces.core.IContext context) {
        // Runs with no parameters set and discards any result.
        aCT_AddUserBuilder().execute(context);
    }

    /**
     * Create a builder to execute the microflow UserModule.MyFirstLogic
     *
     *
     *
     * @return  the builder of the call
     */
    public static com.mendix.core.actionmanagement.MicroflowCallBuilder myFirstLogicBuilder() {
        return com.mendix.core.Core.microflowCall("UserModule.MyFirstLogic");

    }

    /**
     * Execute the microflow UserModule.MyFirstLogic
     *
     *
     *
     * @param context	    the context to execute this microflow within
     */
    public static void myFirstLogic(com.mendix.systemwideinterfaces.core.IContext context) {
        myFirstLogicBuilder().execute(context);
    }

}
