// Stand-in for net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

public class EntityType {
	/** LIGHTNING_BOLT */
	public static final EntityType f_20465_ = new EntityType();
}
