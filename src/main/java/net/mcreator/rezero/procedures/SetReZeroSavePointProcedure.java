/*
 * Records a save point for a cursed server-side player in the player's persistent data under
 * ReZeroSavePoint. execute returns early unless the player is a ServerPlayer and hasCurse finds a
 * CurseredMobEffect among their active effects. It then clears three block and container tracking
 * keys and builds one compound with position, rotation, dimension, day time, health, food,
 * experience, fire, air, fall distance, inventory and effects. The new compound replaces any
 * earlier save.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.potion.CurseredMobEffect;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SetReZeroSavePointProcedure {
    /**
     * Client-side players and players without the curse leave the persistent data untouched.
     */
    public static void execute(Player entity) {
        if (!(entity instanceof ServerPlayer serverPlayer))
            return;

        // Solo funciona si está maldecido
        if (!hasCurse(serverPlayer))
            return;

        // SIEMPRE: reinicia el save point completamente
        CompoundTag data = serverPlayer.getPersistentData();

        // Removing these keys drops whatever was tracked against the earlier save point, so
        // tracking starts empty for the new one.
        data.remove("ReZeroPlacedBlocks");
        data.remove("ReZeroBrokenBlocks");
        data.remove("ReZeroContainerSnapshots");

        // Crea un NUEVO save point
        CompoundTag save = new CompoundTag();

        // Guarda TODO con los datos actuales
        double pX = serverPlayer.getX();
        double pY = serverPlayer.getY();
        double pZ = serverPlayer.getZ();
        float yaw = serverPlayer.getYRot();
        float pitch = serverPlayer.getXRot();
        String dim = serverPlayer.level().dimension().location().toString();

        // If this check fails the save has no worldTime key, so anything reading it must handle
        // that key being absent.
        if (serverPlayer.level() instanceof ServerLevel serverLevel) {
            save.putLong("worldTime", serverLevel.getDayTime());
        }

        save.putDouble("x", pX);
        save.putDouble("y", pY);
        save.putDouble("z", pZ);
        save.putFloat("yaw", yaw);
        save.putFloat("pitch", pitch);
        save.putString("dimension", dim);

        save.putFloat("health", serverPlayer.getHealth());
        save.putInt("food", serverPlayer.getFoodData().getFoodLevel());
        save.putFloat("saturation", serverPlayer.getFoodData().getSaturationLevel());
        save.putInt("xpLevel", serverPlayer.experienceLevel);
        save.putFloat("xpProgress", serverPlayer.experienceProgress);
        save.putInt("totalXp", serverPlayer.totalExperience);
        save.putInt("fire", serverPlayer.getRemainingFireTicks());
        save.putInt("air", serverPlayer.getAirSupply());
        save.putFloat("fallDistance", serverPlayer.fallDistance);

        net.minecraft.nbt.ListTag inv = new net.minecraft.nbt.ListTag();
        // Each slot adds one entry, and empty slots add an empty compound, so list index equals
        // slot index. For example, an empty slot 5 stores an empty compound at index 5.
        for (int i = 0; i < serverPlayer.getInventory().getContainerSize(); ++i) {
            ItemStack stack = serverPlayer.getInventory().getItem(i);
            if (!stack.isEmpty())
                inv.add(stack.save(serverPlayer.registryAccess()));
            else
                inv.add(new CompoundTag());
        }
        save.put("inventory", inv);

        net.minecraft.nbt.ListTag effects = new net.minecraft.nbt.ListTag();
        // This list always includes the curse itself, because hasCurse has already found it among
        // these same effects.
        for (net.minecraft.world.effect.MobEffectInstance eff : serverPlayer.getActiveEffects()) {
            effects.add(eff.save());
        }
        save.put("effects", effects);

        // SOBREESCRIBE el save point anterior
        data.put("ReZeroSavePoint", save);
    }

    /**
     * Returns true at the first active effect whose value is a CurseredMobEffect or a subclass of
     * it, and returns false when the player has no effects.
     */
    private static boolean hasCurse(ServerPlayer player) {
        for (MobEffectInstance eff : player.getActiveEffects()) {
            if (eff.getEffect().value() instanceof CurseredMobEffect) {
                return true;
            }
        }
        return false;
    }
}
