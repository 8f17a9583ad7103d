/*
 * Token item fixed at tier 7, between gold (6) and netherite (8).
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenDiamond extends TokenItem{


    public TokenDiamond(Properties pProperties) {

        super(pProperties);
        tokenType = 7;

    }
}
