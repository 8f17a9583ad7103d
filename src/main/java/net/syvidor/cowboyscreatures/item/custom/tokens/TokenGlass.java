/*
 * Token item fixed at tier 3, between stone (2) and copper (4).
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenGlass extends TokenItem{


    public TokenGlass(Properties pProperties) {

        super(pProperties);
        tokenType = 3;

    }
}
