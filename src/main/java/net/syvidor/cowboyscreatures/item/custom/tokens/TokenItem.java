/*
 * Base of a ten-tier token currency in which one token of tier t trades for 64 of tier t-1. Each
 * subclass sets tokenType in its constructor, and getToken maps a tier number back to its
 * registered item. The m_7203_ override calls split when the player's m_6144_ check is true and
 * merge otherwise, then returns the superclass result.
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

import net.syvidor.cowboyscreatures.item.ModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class TokenItem extends Item{

    /**
     * Tier number; Java leaves it at 0 unless a subclass constructor assigns it.
     */
    int tokenType;

    public int getTokenType() {
        return tokenType;
    }

    public TokenItem(Properties pProperties) {

        super(pProperties);

    }

    /**
     * Covers tiers 0 to 9 only; any other number returns null, which is why giveTokens wraps the
     * result in requireNonNull.
     */
    public static Item getToken(int pToken){

        if(pToken == 0)
            return ModItems.TOKEN_DIRT.get();
        if(pToken == 1)
            return ModItems.TOKEN_WOOD.get();
        if(pToken == 2)
            return ModItems.TOKEN_STONE.get();
        if(pToken == 3)
            return ModItems.TOKEN_GLASS.get();
        if(pToken == 4)
            return ModItems.TOKEN_COPPER.get();
        if(pToken == 5)
            return ModItems.TOKEN_IRON.get();
        if(pToken == 6)
            return ModItems.TOKEN_GOLD.get();
        if(pToken == 7)
            return ModItems.TOKEN_DIAMOND.get();
        if(pToken == 8)
            return ModItems.TOKEN_NETHERITE.get();
        if(pToken == 9)
            return ModItems.TOKEN_RANCH.get();

        return null;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {

        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);

        if(pPlayer.m_6144_()){

            split(itemStack, pPlayer);

        } else{

            merge(itemStack, pPlayer);

        }

        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    /**
     * Tier 0 has no lower tier, so nothing happens for it. Otherwise m_41774_(1) is applied to the
     * held stack, and a 64-count stack of the tier below is dropped as an item entity at the
     * player's position. For example, one iron (5) produces 64 copper (4).
     */
    public void split(ItemStack pItemStack, Player pPlayer){

        if(tokenType > 0) {

            Item token = getToken(tokenType - 1);

            pItemStack.m_41774_(1);

            ItemStack stack = new ItemStack(token, 64);

            Vec3 pos = pPlayer.m_20182_();

            ItemEntity newItem = new ItemEntity(pPlayer.m_9236_(), pos.f_82479_, pos.f_82480_, pos.f_82481_, stack);
            newItem.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            newItem.m_32061_();
            pPlayer.m_9236_().m_7967_(newItem);

        }
    }

    /**
     * Needs at least 64 in the held stack and a tier below 9. It applies m_41774_(64) and passes
     * one token of the next tier to m_36356_. For example, a stack of 70 stone passes the 70 >= 64
     * check and yields one glass.
     */
    public void merge(ItemStack pItemStack, Player pPlayer){

        if(pItemStack.m_41613_() >= 64 && tokenType < 9) {

            Item token = getToken(tokenType + 1);

            pItemStack.m_41774_(64);

            pPlayer.m_36356_(new ItemStack(token, 1));

        }
    }
}
