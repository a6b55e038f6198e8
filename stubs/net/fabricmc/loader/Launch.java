// Stand-in for Fabric Loader's client start.
package net.fabricmc.loader;

import daldevik.HearthfireGrimoire;
import daldevik.HearthfireGrimoireClient;

public class Launch {
	public static void main(String[] args) {
		new HearthfireGrimoire().onInitialize();
		new HearthfireGrimoireClient().onInitializeClient();
	}
}
