// Stand-in for Minecraft's FoodProperties.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturationModifier, boolean isMeat) {
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat;

        public Builder m_38760_(int pNutrition) { // nutrition
            this.nutrition = pNutrition;
            return this;
        }

        public Builder m_38758_(float pSaturationModifier) { // saturationMod
            this.saturationModifier = pSaturationModifier;
            return this;
        }

        public Builder m_38757_() { // meat
            this.isMeat = true;
            return this;
        }

        public FoodProperties m_38767_() { // build
            return new FoodProperties(nutrition, saturationModifier, isMeat);
        }
    }
}
