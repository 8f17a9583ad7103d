/*
 * Token item fixed at tier 2, between wood (1) and glass (3).
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenStone extends TokenItem{


    public TokenStone(Properties pProperties) {

        super(pProperties);
        tokenType = 2;

    }
}
