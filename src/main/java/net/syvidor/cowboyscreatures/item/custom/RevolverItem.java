/*
 * Defines a held item whose m_7203_ override plays a player-sourced sound at the player's
 * coordinates. When the level's f_46443_ flag is false, it also spawns an Arrow owned by the
 * player, passing the player's two angle getters and 40.0f into m_37251_, and then calls m_41622_
 * with 1 on the held stack. It returns whatever the superclass produces.
 */
package net.syvidor.cowboyscreatures.item.custom;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RevolverItem extends Item {

    public RevolverItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {

        pPlayer.m_21120_(pUsedHand);

        // Pitch is 1 divided by (a random-source value × 0.2 + 1.2); a value of 0.5 gives 1 / 1.3
        // ≈ 0.77.
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 0.8F, 1.0F / (pLevel.m_213780_().m_188501_() * 0.2F + 1.2F));

        if(!pLevel.f_46443_){

            Arrow bullet = new Arrow(pLevel, pPlayer);
            bullet.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 40.0f, 0.0F);

            pLevel.m_7967_(bullet);

            pPlayer.m_21120_(pUsedHand).m_41622_(1, pPlayer,  player -> player.m_21190_(pUsedHand));
        }

        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
