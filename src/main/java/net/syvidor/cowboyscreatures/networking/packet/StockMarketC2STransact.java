/*
 * Executes a stock-market buy or sell of one mineral on the server, paid in tokens. The handler
 * values every token in the inventory at 64^tier units and checks funds or mineral count. On
 * success it removes all tokens (and, when selling, all of that mineral) and drops the bought or
 * leftover minerals as item entities. It then drops the new balance as change, built greedily from
 * tier 9 down to tier 0. Liquidity is adjusted by the traded amount, a sound marks acceptance or
 * denial, and a StockMarketS2CTransact is sent back whenever the sender is present, denials
 * included.
 */
package net.syvidor.cowboyscreatures.networking.packet;

import java.util.Objects;
import java.util.function.Supplier;

import net.syvidor.cowboyscreatures.event.ModEvents;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenItem;
import net.syvidor.cowboyscreatures.networking.ModMessages;
import net.syvidor.cowboyscreatures.stock_market.Constants;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class StockMarketC2STransact {
    /**
     * Supplies the T_RANCH and T_DIRT bounds for the tier loop in giveTokens.
     */
    private final Constants con = new Constants();
    private final int mineralType;
    private final int amount;
    private boolean buying = true;

    public StockMarketC2STransact(int mineralType, int amount, boolean buying){

        this.mineralType = mineralType;
        this.amount = amount;
        this.buying = buying;

    }

    /**
     * Must read in the same int, int, boolean order that toBytes writes.
     */
    public StockMarketC2STransact(FriendlyByteBuf buf){

        this.mineralType = buf.readInt();
        this.amount = buf.readInt();
        this.buying = buf.readBoolean();

    }

    public void toBytes(FriendlyByteBuf buf){

        buf.writeInt(mineralType);
        buf.writeInt(amount);
        buf.writeBoolean(buying);

    }

    public boolean handle(Supplier<NetworkEvent.Context> contextSupplier){

        NetworkEvent.Context context = contextSupplier.get();

        context.enqueueWork(() -> {

            ServerPlayer player = context.getSender();

            if(player != null){

                // Computed once before branching. For example, 2 glass (tier 3) and 5 dirt give 2
                // × 262144 + 5 = 524293.
                long bal = getPlayerBalance(player.m_150109_());

                // A negative amount is refused before either branch can price or move anything.
                if(amount < 0) {

                    deniedSound(player);

                } else if(buying) {

                    long price = ModEvents.getMineral(mineralType).multiBuyPrice(amount);

                    if(bal >= price) {

                        // Rather than removing just the price, the whole balance is cleared and
                        // the remainder paid back. With bal 100 and price 70, all tokens go and 30
                        // returns as 30 dirt.
                        bal -= price;

                        // Currency must be removed before giveTokens, or the freshly dropped
                        // change would not be affected but old tokens would remain and be counted
                        // twice.
                        removeAllCurrency(player.m_150109_());
                        spawnMinerals(player, amount);
                        giveTokens(bal, player);

                        // Buying passes +amount here; selling passes -amount.
                        ModEvents.getMineral(mineralType).changeLiquidity(amount);

                        acceptedSound(player);

                    } else{

                        deniedSound(player);

                    }

                } else{

                    long price = ModEvents.getMineral(mineralType).multiSellPrice(amount);

                    // Counts the mineral's item across every slot, not only the held one.
                    if(getPlayerMineralBalance(player.m_150109_()) >= amount) {

                        // All of the mineral is removed and the surplus is dropped back. Holding
                        // 100 and selling 70 gives change 30, dropped as one stack of 30.
                        int change = removeAllMineral(player.m_150109_());

                        change -= amount;

                        spawnMinerals(player, change);
                        removeAllCurrency(player.m_150109_());

                        // New balance is the sale price plus the previous token value, repaid as
                        // change after all tokens were cleared.
                        price += bal;
                        giveTokens(price, player);

                        ModEvents.getMineral(mineralType).changeLiquidity(-amount);

                        acceptedSound(player);

                    } else{

                        deniedSound(player);

                    }

                }

                ModMessages.sendToPlayer(new StockMarketS2CTransact(), player);

            }

        });

        return true;
    }

    /**
     * Drops full stacks of 64 plus one remainder stack. For example, 150 gives two stacks of 64
     * and one of 22. Zero drops nothing.
     */
    private void spawnMinerals(ServerPlayer pPlayer, int amount){

        for(int a = amount / 64; a > 0; a--) {

            spawnMineralAtPlayer(pPlayer, ModEvents.getMineral(mineralType).createItemStack(mineralType, 64));

        }

        if(amount % 64 != 0)
            spawnMineralAtPlayer(pPlayer, ModEvents.getMineral(mineralType).createItemStack(mineralType, amount % 64));

    }

    private void deniedSound(ServerPlayer pPlayer){

        pPlayer.m_9236_().m_5594_(null, pPlayer.m_20183_(), SoundEvents.f_12414_, SoundSource.PLAYERS, 0.5f, 1);

    }

    private void acceptedSound(ServerPlayer pPlayer){

        pPlayer.m_9236_().m_5594_(null, pPlayer.m_20183_(), SoundEvents.f_12170_.get(), SoundSource.PLAYERS, 0.25f, 1.6f);

    }

    private void spawnMineralAtPlayer(ServerPlayer pPlayer, ItemStack stack){

        Vec3 pos = pPlayer.m_20182_();

        ItemEntity newItem = new ItemEntity(pPlayer.m_9236_(), pos.f_82479_, pos.f_82480_, pos.f_82481_, stack);
        newItem.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        newItem.m_32061_();
        pPlayer.m_9236_().m_7967_(newItem);

    }

    /**
     * Sums count × 64^tier over every slot holding a TokenItem; Math.pow works in double and the
     * product is cast to long per stack.
     */
    public long getPlayerBalance(Inventory playerInventory){

        long bal = 0;

        for (int i = 0; i < playerInventory.m_6643_(); i++) {

            ItemStack stack = playerInventory.m_8020_(i);

            if(stack.m_41720_() instanceof TokenItem){

                // each token tier is worth 64 of the tier below it
                bal += (long)(Math.pow(64, ((TokenItem)(stack.m_41720_())).getTokenType()) * stack.m_41613_());

            }

        }

        return bal;
    }

    /**
     * Matches slots only by comparing m_41720_ with a one-count stack from createItemStack, then
     * totals their counts.
     */
    public int getPlayerMineralBalance(Inventory playerInventory){

        int amount = 0;

        ItemStack targetStack = ModEvents.getMineral(mineralType).createItemStack(mineralType, 1);

        for (int i = 0; i < playerInventory.m_6643_(); i++) {

            ItemStack stack = playerInventory.m_8020_(i);

            if(stack.m_41720_() == targetStack.m_41720_()){

                amount += stack.m_41613_();

            }

        }

        return amount;
    }

    /**
     * Uses the same match as getPlayerMineralBalance, sets each matched slot to
     * ItemStack.f_41583_, and returns the total removed so the caller can work out change.
     */
    public int removeAllMineral(Inventory playerInventory){

        int amount = 0;

        ItemStack targetStack = ModEvents.getMineral(mineralType).createItemStack(mineralType, 1);

        for (int i = 0; i < playerInventory.m_6643_(); i++) {

            ItemStack stack = playerInventory.m_8020_(i);

            if(stack.m_41720_() == targetStack.m_41720_()){

                amount += stack.m_41613_();

                playerInventory.m_6836_(i, ItemStack.f_41583_);

            }

        }

        return amount;
    }

    /**
     * Clears every slot holding a TokenItem of any tier.
     */
    public void removeAllCurrency(Inventory playerInventory){

        for (int i = 0; i < playerInventory.m_6643_(); i++) {

            ItemStack stack = playerInventory.m_8020_(i);

            if(stack.m_41720_() instanceof TokenItem){

                playerInventory.m_6836_(i, ItemStack.f_41583_);

            }

        }

    }

    /**
     * Example: change 4161 = 4096 + 64 + 1. At tier 2 it gives 1 stone and leaves 65, at tier 1 it
     * gives 1 wood and leaves 1, and at tier 0 it gives 1 dirt.
     */
    public void giveTokens(long change, ServerPlayer player){

        long remainingPrice = change;

        // pay out from the highest token tier down to the lowest
        for(int token = con.T_RANCH; token >= con.T_DIRT; token--){

            long tokenCount = getTokensFromPrice(token, remainingPrice);

            ItemStack tokenStack = new ItemStack(Objects.requireNonNull(TokenItem.getToken(token)), (int) tokenCount);

            spawnToken(tokenStack, player);

            // After each step the remainder is below 64^token, so every tier after the top one
            // receives at most 63 tokens.
            remainingPrice = (long)(remainingPrice % Math.pow(64, token));

        }

    }

    /**
     * Floor of price / 64^token, computed in double.
     */
    public long getTokensFromPrice(int token, long price){

        double divideBy = Math.pow(64, token);

        return (long)(price / divideBy);
    }

    /**
     * Drops the stack as an item entity at the player's position, as spawnMineralAtPlayer does.
     */
    public void spawnToken(ItemStack stack, ServerPlayer pPlayer){

        Vec3 pos = pPlayer.m_20182_();

        ItemEntity newItem = new ItemEntity(pPlayer.m_9236_(), pos.f_82479_, pos.f_82480_, pos.f_82481_, stack);
        newItem.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        newItem.m_32061_();
        pPlayer.m_9236_().m_7967_(newItem);

    }

}
