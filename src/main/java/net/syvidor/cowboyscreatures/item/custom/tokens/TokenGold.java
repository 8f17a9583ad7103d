/*
 * Token item fixed at tier 6, between iron (5) and diamond (7).
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenGold extends TokenItem{


    public TokenGold(Properties pProperties) {

        super(pProperties);
        tokenType = 6;

    }
}
