// Stands in for the datatransport ProductData under its obfuscated name: the product id an event
// is attributed to.
package unnamed;

import java.util.Objects;

public final class xf {
    public final Integer productId;

    public xf(Integer productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xf && Objects.equals(((xf) other).productId, productId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(productId);
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
