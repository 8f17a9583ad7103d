/*
 * Token item fixed at tier 1, between dirt (0) and stone (2).
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenWood extends TokenItem{


    public TokenWood(Properties pProperties) {

        super(pProperties);
        tokenType = 1;

    }
}
