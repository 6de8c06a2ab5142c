// Stand-in for the Luban image compression library (top.zibin:Luban), not the real library:
// decides per path whether a file is compressed (true) or handed back unchanged (false).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
