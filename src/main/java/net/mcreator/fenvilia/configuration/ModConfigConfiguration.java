/*
 * Builds the client Forge config spec: two boolean toggles, both defaulting to true, are defined
 * inside a "Client" section, and the static block pops that section before SPEC is built, so SPEC
 * holds exactly these two entries.
 */
package net.mcreator.fenvilia.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLECUSTOMARMORDISPLAY;

	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEDIFFICULTYDISPLAY;

	static {
		BUILDER.push("Client");

		ENABLECUSTOMARMORDISPLAY = BUILDER.comment("True/False, Custom armor display?")
				.define("Armor Display", true);

		ENABLEDIFFICULTYDISPLAY = BUILDER.comment("True/False, Show custom difficulty name?")
				.define("Difficulty Display", true);

		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
