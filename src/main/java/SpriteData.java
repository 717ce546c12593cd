/**
 * Holds one sprite's placement, label, kind and flags, packing three offsets and three sizes
 * passed as separate arguments into fixed three-element arrays.
 */
public final class SpriteData {

    public int left;
    public int top;
    public String label;
    public int kind;
    public int[] offsets;
    public int[] sizes;
    public int flags;

    public SpriteData(int left, int top, String label, int kind, int offset0, int offset1,
                      int offset2, int size0, int size1, int size2, int flags) {

        this.left = left;
        this.top = top;
        this.label = label;
        this.kind = kind;
        // Both arrays always have length three, filled in argument order.
        this.offsets = new int[] {offset0, offset1, offset2};
        this.sizes = new int[] {size0, size1, size2};
        this.flags = flags;
        
    }
}
