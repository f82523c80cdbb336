/*
 * Sets up the mod's shared and server side: it registers the orb item, two client-to-server
 * payloads with their server handlers, a kill listener, a creative-tab entry and the allmobs
 * command. Unlocked forms live as a string list in each orb stack's custom data. A kill adds to
 * that list, and the morph handler checks it through hasUnlockedForm before calling MorphManager.
 * A form can therefore be used only while some orb that lists it is in the player's inventory.
 * Both payload handlers move their work onto the server thread before touching the player.
 */
package zalvitec;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

import zalvitec.item.MorpherOrbItem;
import zalvitec.morph.MorphManager;
import zalvitec.network.AbilityPayload;
import zalvitec.network.MorphPayload;
import zalvitec.screen.MorpherOrbScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MorpherOrb implements ModInitializer {
	/**
	 * Serves as the namespace of the item id and as the logger name; the client key binding and
	 * the item's translation keys repeat this literal, so a change here must be made there too.
	 */
	public static final String MOD_ID = "morpher-orb-wmp6d7n6";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize has run; the creative-tab entry and the allmobs command read it
	 * afterwards.
	 */
	public static class_1792 MorpherOrb_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Morpher Orb Mod!");

		// Ensure ScreenHandler is registered (static init)
		MorpherOrbScreenHandler.SCREEN_HANDLER_TYPE.toString();

		// Register item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "zalvitec");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		// Stack size 1 is set on the settings and again inside the factory, and registerItem
		// applies the registry key once more; all of these are idempotent.
		MorpherOrb_ITEM = registerItem(itemKey, settings -> new MorpherOrbItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		// Register network payloads
		PayloadTypeRegistry.playC2S().register(MorphPayload.ID, MorphPayload.CODEC);
		// Both payloads are registered for client-to-server only, and this must happen before
		// their receivers are registered below.
		PayloadTypeRegistry.playC2S().register(AbilityPayload.ID, AbilityPayload.CODEC);

		// Handle payloads on server
		ServerPlayNetworking.registerGlobalReceiver(MorphPayload.ID, (payload, context) -> {
			// Receivers are called off the server thread, so execute defers the work to the server
			// thread, where player state may be changed.
			context.server().execute(() -> {
				var player = context.player();
				String type = payload.mobType();
				// Null, empty, "none" and "minecraft:player" all unmorph with no unlock check; any
				// other id morphs only if an orb holds it and is otherwise silently ignored.
				if (type == null || type.isEmpty() || "none".equals(type) || "minecraft:player".equals(type)) {
					MorphManager.unmorphPlayer(player);
				} else if (hasUnlockedForm(player, type)) {
					MorphManager.morphPlayer(player, type);
				}
			});
		});

		ServerPlayNetworking.registerGlobalReceiver(AbilityPayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				var player = context.player();
				MorphManager.useAbility(player);
			});
		});

		// A player's kill unlocks the mob's form on every orb in the killer's inventory
		ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, entity, killedEntity, damageSource) -> {
			// Only kills by a server player unlock anything; deaths from other mobs or the
			// environment are skipped.
			if (entity instanceof class_3222 player) {
				// Yields the namespaced id string, for example "minecraft:zombie", in the same
				// form that the command writes and hasUnlockedForm compares.
				String type = class_7923.field_41177.method_10221(killedEntity.method_5864()).toString();
				var inventory = player.method_31548();
				// Every orb in every slot is updated; addKilledMob skips ids already present, so
				// repeat kills leave the lists unchanged.
				for (int i = 0; i < inventory.method_5439(); i++) {
					class_1799 stack = inventory.method_5438(i);
					if (stack.method_7909() instanceof MorpherOrbItem) {
						MorpherOrbItem.addKilledMob(stack, type);
					}
				}
			}
		});

		// Add to creative item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> entries.method_45421(MorpherOrb_ITEM));

		// Command to give an orb with all mobs
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(class_2170.method_9247("allmobs")
						.requires(src -> src.method_9259(2))
						.executes(this::giveAllMobsOrb)));

		LOGGER.info("Morpher Orb Mod Initialized!");
	}

	/**
	 * Applies the key to the settings, lets the factory build the item from them, and registers it
	 * in the item registry, returning it with its concrete type.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}

	/**
	 * Returns true as soon as any orb in any slot lists the exact id string; an orb elsewhere,
	 * such as in a chest, does not count.
	 */
	private static boolean hasUnlockedForm(class_3222 player, String type) {
		var inventory = player.method_31548();
		for (int i = 0; i < inventory.method_5439(); i++) {
			class_1799 stack = inventory.method_5438(i);
			if (stack.method_7909() instanceof MorpherOrbItem && MorpherOrbItem.getKilledMobs(stack).contains(type)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Returns 0 when the source has no player, because method_9207 throws in that case; otherwise
	 * it returns 1 after giving the orb.
	 */
	private int giveAllMobsOrb(CommandContext<class_2168> ctx) {
		class_3222 player;
		try {
			player = ctx.getSource().method_9207();
		} catch (Exception e) {
			return 0;
		}
		class_1799 orb = new class_1799(MorpherOrb_ITEM);
		class_2487 nbt = new class_2487();
		class_2499 list = new class_2499();

		// Build a candidate pool from all registered entities that are living mobs
		for (class_1299<?> type : class_7923.field_41177) {
			class_2960 id = class_7923.field_41177.method_10221(type);
			// Skips entity types that have no registry id, so toString is never called on null.
			if (id == null) continue;
			String s = id.toString();
			class_1311 group = type.method_5891();
			// Only the seven spawn groups listed here count; types in any other group are left
			// out, and so is the player, whose id the morph handler treats as unmorph.
			boolean isLivingMob = group == class_1311.field_6303 || group == class_1311.field_6294
					|| group == class_1311.field_6302 || group == class_1311.field_6300
					|| group == class_1311.field_24460 || group == class_1311.field_30092
					|| group == class_1311.field_34447;
			if (isLivingMob && !s.equals("minecraft:player")) {
				list.add(class_2519.method_23256(s));
			}
		}

		// Only reached if no registered type passed the filter, so the orb never ends up with an
		// empty list.
		if (list.isEmpty()) {
			// Fallback minimal list
			list.add(class_2519.method_23256("minecraft:zombie"));
			list.add(class_2519.method_23256("minecraft:skeleton"));
			list.add(class_2519.method_23256("minecraft:creeper"));
		}

		nbt.method_10566("KilledMobs", list);
		// Replaces the whole custom data component, under the same "KilledMobs" key that
		// MorpherOrbItem reads.
		orb.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

		// When no inventory slot can take the orb, it is dropped so the command still delivers it.
		if (!player.method_31548().method_7394(orb)) {
			player.method_7328(orb, false);
		}
		player.method_7353(class_2561.method_43470("Given Morpher Orb with all mobs").method_27692(class_124.field_1060), false);
		return 1;
	}
}
