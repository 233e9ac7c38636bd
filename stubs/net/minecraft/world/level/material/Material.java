// Stand-in for net.minecraft.world.level.material.Material.
package net.minecraft.world.level.material;

/**
 * Carries no properties, unlike Minecraft's.
 */
public class Material {
	/** AIR */
	public static final Material f_76296_ = new Material();
	/** STONE */
	public static final Material f_76278_ = new Material();
	/** WATER */
	public static final Material f_76305_ = new Material();
}
