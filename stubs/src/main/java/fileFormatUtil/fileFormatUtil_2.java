/*
 * STAND-IN for the maker's spreadsheet helper fileFormatUtil.fileFormatUtil_2, which can't be had here.
 * GenericLib only constructs it; nothing calls it, so it is empty.
 */
package fileFormatUtil;

public class fileFormatUtil_2 {
}
