// Stand-in for Minecraft's MinecraftServer: runs server tasks and owns the command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** As the game's command manager does, hands the dispatcher to every command registration listener. */
    public MinecraftServer() {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157(), class_2170.class_5364.field_25419);
    }

    public void execute(Runnable task) {
        task.run();
    }
}
