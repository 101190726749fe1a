/*
 * Builds the server Forge config spec with one Double entry, "Difficulty", inside a "Server"
 * section and defaulting to 2.0. The comment text lists levels 0 through 8, but define is given
 * only a default, so no range check is attached here.
 */
package net.mcreator.fenvilia.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigServerConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Double> DIFFICULTYLEVEL;

	static {
		BUILDER.push("Server");

		DIFFICULTYLEVEL = BUILDER.comment(
						"Sets the custom difficulty level: "
								+ "0=Peaceful (Wimp...), "
								+ "1=Easy (Weak...), "
								+ "2=Normal (Annihilation!) (default), "
								+ "3=Hard (Obliteration!!), "
								+ "4=Very Hard (Chaos!!!), "
								+ "5=Expert (Death!!!), "
								+ "6=Nightmare (Nightmare!!!!), "
								+ "7=Impossible (Extinction!!!!!), "
								+ "8=Hardcore (Sudden Death!)")
				.define("Difficulty", (double) 2);

		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
