/*
 * Adds a polishable hint line to the tooltip of any stack whose item is in the
 * sandpaper:polishable tag.
 */
package toad.sandpaper.mixin;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import toad.sandpaper.Sandpaper;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    // Simply appends tooltip where applicable
    @Inject(method = "appendTooltip", at = @At("HEAD"))
    public void sandpaper$appendTooltip(class_1792.class_9635 context, class_10712 displayComponent, class_1657 player, class_1836 type, Consumer<class_2561> textConsumer, CallbackInfo ci) {
        // Injected at HEAD, so the hint reaches textConsumer before any line the original method
        // adds; the tag test goes through the shadowed method below.
        if (this.method_31573(Sandpaper.POLISHABLE)) {
            textConsumer.accept(class_2561.method_43471("tooltip.sandpaper.polishable").method_27692(class_124.field_1063));
        }
    }

    /**
     * Shadow binds this declaration to the target class's own method with the same name and
     * signature, letting the mixin call it on this.
     */
    @Shadow
    public abstract boolean method_31573(class_6862<class_1792> tag);
}
