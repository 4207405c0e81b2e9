/*
 * Holds a fixed palette as compile-time int constants packed in ARGB order, one byte per channel
 * from the top down. They are grouped by colour family, then by shade, then by four alpha levels
 * whose top bytes are 0x3B, 0x8A, 0xDE and 0xFF. Within each group of four the low 24 bits, the
 * RGB part, stay the same; only the top byte changes. Each field is a static final int set from a
 * literal, so the Java compiler copies the value into every class that uses it. Editing a value
 * here therefore takes effect in other code only once that code is recompiled.
 */
package com.android.toolkit.util;

/**
 * Palette colours as ARGB ints. APxx names the alpha level, Bxxx the shade.
 */
public final class UIColor {

	/**
	 * The class declares no instance fields, so a constructed object carries nothing. Every value
	 * is read through the class name, as in UIColor.Red_AP100_B500, and needs no instance.
	 */
	public UIColor() {
	}
	
	/**
	 * Each shade appears as four lines in the order AP26, AP54, AP87, AP100, and all four share
	 * the same RGB bytes. Tracing this first entry: 0x3BFDE0DC splits into alpha 0x3B = 59 out of
	 * 255, red 0xFD = 253, green 0xE0 = 224 and blue 0xDC = 220. With a top byte of 0x3B the high
	 * bit is clear, so all AP26 constants are positive Java ints.
	 */
	public static final int Red_AP26_B50 = 0x3BFDE0DC;
	/**
	 * The alpha byte 0x8A is 138, and 138 / 255 is about 0.54. Because the high bit is set, a hex
	 * literal above 0x7FFFFFFF is still a legal int but wraps to a negative value. Here 0x8AFDE0DC
	 * = 2331893980 - 4294967296 = -1963073316. Code that compares these ints numerically or sorts
	 * them gets that signed order, not the order of the hex digits.
	 */
	public static final int Red_AP54_B50 = 0x8AFDE0DC;
	/**
	 * The alpha byte 0xDE is 222, and 222 / 255 is about 0.87. To read alpha back, use (c >>> 24)
	 * or ((c >> 24) & 0xFF). A plain c >> 24 sign-extends and yields -34 for this value, because
	 * 222 - 256 = -34.
	 */
	public static final int Red_AP87_B50 = 0xDEFDE0DC;
	/**
	 * The alpha byte 0xFF means fully opaque. Every AP100 constant has the high bit set, so each
	 * is negative as an int. As a result Red_AP100_B50 compares below Red_AP26_B50 even though its
	 * hex digits are larger.
	 */
	public static final int Red_AP100_B50 = 0xFFFDE0DC;
	/**
	 * The RGB bytes 0xF9BDBB repeat unchanged across the four alpha variants. The colour channels
	 * are therefore not scaled by alpha: they are stored as straight rather than premultiplied
	 * values. Anything that blends these ints must apply the alpha itself.
	 */
	public static final int Red_AP26_B100 = 0x3BF9BDBB;
	public static final int Red_AP54_B100 = 0x8AF9BDBB;
	public static final int Red_AP87_B100 = 0xDEF9BDBB;
	public static final int Red_AP100_B100 = 0xFFF9BDBB;
	/**
	 * In the Red rows the red channel falls at each step from 0xFD at B50 to 0xB0 at B900. Green
	 * and blue mostly fall with it, so a higher B number gives a darker entry in this family.
	 */
	public static final int Red_AP26_B200 = 0x3BF69988;
	public static final int Red_AP54_B200 = 0x8AF69988;
	public static final int Red_AP87_B200 = 0xDEF69988;
	public static final int Red_AP100_B200 = 0xFFF69988;
	public static final int Red_AP26_B300 = 0x3BF36C60;
	public static final int Red_AP54_B300 = 0x8AF36C60;
	public static final int Red_AP87_B300 = 0xDEF36C60;
	public static final int Red_AP100_B300 = 0xFFF36C60;
	/**
	 * For an AP26 row, source-over blending works as follows: result channel = src * 59/255 + dst
	 * * (1 - 59/255). On a white background, red 0xE8 = 232 gives about 232 * 0.231 + 255 * 0.769,
	 * which is roughly 250.
	 */
	public static final int Red_AP26_B400 = 0x3BE84E40;
	public static final int Red_AP54_B400 = 0x8AE84E40;
	public static final int Red_AP87_B400 = 0xDEE84E40;
	public static final int Red_AP100_B400 = 0xFFE84E40;
	/**
	 * Red_AP100_B500 unpacks to RGB 229, 28, 35: 0xE5 = 229, 0x1C = 28 and 0x23 = 35. At full
	 * opacity these channel values are drawn as they are, with no blending against the background.
	 */
	public static final int Red_AP26_B500 = 0x3BE51C23;
	public static final int Red_AP54_B500 = 0x8AE51C23;
	public static final int Red_AP87_B500 = 0xDEE51C23;
	public static final int Red_AP100_B500 = 0xFFE51C23;
	public static final int Red_AP26_B600 = 0x3BDD191D;
	public static final int Red_AP54_B600 = 0x8ADD191D;
	public static final int Red_AP87_B600 = 0xDEDD191D;
	public static final int Red_AP100_B600 = 0xFFDD191D;
	public static final int Red_AP26_B700 = 0x3BD01716;
	public static final int Red_AP54_B700 = 0x8AD01716;
	public static final int Red_AP87_B700 = 0xDED01716;
	public static final int Red_AP100_B700 = 0xFFD01716;
	public static final int Red_AP26_B800 = 0x3BC41411;
	public static final int Red_AP54_B800 = 0x8AC41411;
	public static final int Red_AP87_B800 = 0xDEC41411;
	public static final int Red_AP100_B800 = 0xFFC41411;
	/**
	 * The darkest Red shade, 0xB0120A, unpacks to 176, 18, 10. The green and blue channels are
	 * close to zero here, while red still carries most of the value.
	 */
	public static final int Red_AP26_B900 = 0x3BB0120A;
	public static final int Red_AP54_B900 = 0x8AB0120A;
	public static final int Red_AP87_B900 = 0xDEB0120A;
	public static final int Red_AP100_B900 = 0xFFB0120A;
	/**
	 * The Pink rows follow the same ten shades, B50 to B900, each in the same four alpha levels.
	 * For example, Pink_AP100_B500 = 0xFFE91E63 unpacks to RGB 233, 30, 99.
	 */
	public static final int Pink_AP26_B50 = 0x3BFCE4EC;
	public static final int Pink_AP54_B50 = 0x8AFCE4EC;
	public static final int Pink_AP87_B50 = 0xDEFCE4EC;
	public static final int Pink_AP100_B50 = 0xFFFCE4EC;
	public static final int Pink_AP26_B100 = 0x3BF8BBD0;
	public static final int Pink_AP54_B100 = 0x8AF8BBD0;
	public static final int Pink_AP87_B100 = 0xDEF8BBD0;
	public static final int Pink_AP100_B100 = 0xFFF8BBD0;
	public static final int Pink_AP26_B200 = 0x3BF48FB1;
	public static final int Pink_AP54_B200 = 0x8AF48FB1;
	public static final int Pink_AP87_B200 = 0xDEF48FB1;
	public static final int Pink_AP100_B200 = 0xFFF48FB1;
	public static final int Pink_AP26_B300 = 0x3BF06292;
	public static final int Pink_AP54_B300 = 0x8AF06292;
	public static final int Pink_AP87_B300 = 0xDEF06292;
	public static final int Pink_AP100_B300 = 0xFFF06292;
	public static final int Pink_AP26_B400 = 0x3BEC407A;
	public static final int Pink_AP54_B400 = 0x8AEC407A;
	public static final int Pink_AP87_B400 = 0xDEEC407A;
	public static final int Pink_AP100_B400 = 0xFFEC407A;
	/**
	 * Pink_AP26_B500 and Pink_AP100_B500 differ only in the top byte, 0x3B against 0xFF. Their
	 * difference as ints is therefore (0x3B - 0xFF) << 24 after wrapping, which says nothing about
	 * colour distance.
	 */
	public static final int Pink_AP26_B500 = 0x3BE91E63;
	public static final int Pink_AP54_B500 = 0x8AE91E63;
	public static final int Pink_AP87_B500 = 0xDEE91E63;
	public static final int Pink_AP100_B500 = 0xFFE91E63;
	public static final int Pink_AP26_B600 = 0x3BD81B60;
	public static final int Pink_AP54_B600 = 0x8AD81B60;
	public static final int Pink_AP87_B600 = 0xDED81B60;
	public static final int Pink_AP100_B600 = 0xFFD81B60;
	public static final int Pink_AP26_B700 = 0x3BC2185B;
	public static final int Pink_AP54_B700 = 0x8AC2185B;
	public static final int Pink_AP87_B700 = 0xDEC2185B;
	public static final int Pink_AP100_B700 = 0xFFC2185B;
	public static final int Pink_AP26_B800 = 0x3BAD1457;
	public static final int Pink_AP54_B800 = 0x8AAD1457;
	public static final int Pink_AP87_B800 = 0xDEAD1457;
	public static final int Pink_AP100_B800 = 0xFFAD1457;
	public static final int Pink_AP26_B900 = 0x3B880E4F;
	public static final int Pink_AP54_B900 = 0x8A880E4F;
	public static final int Pink_AP87_B900 = 0xDE880E4F;
	public static final int Pink_AP100_B900 = 0xFF880E4F;
	/**
	 * White has a single shade, B1000, whose three colour bytes are all 0xFF, so its four entries
	 * differ only in alpha. White_AP26 drawn over opaque black gives 255 * 59/255 = 59 in each
	 * channel.
	 */
	public static final int White_AP26_B1000 = 0x3BFFFFFF;
	public static final int White_AP54_B1000 = 0x8AFFFFFF;
	public static final int White_AP87_B1000 = 0xDEFFFFFF;
	/**
	 * White_AP100_B1000 is 0xFFFFFFFF, which is the int -1 because all 32 bits are set. Code that
	 * treats -1 as a "no colour" marker cannot tell it apart from this entry.
	 */
	public static final int White_AP100_B1000 = 0xFFFFFFFF;
	/**
	 * Black has a single shade, B1000, with all three colour bytes zero, so alpha alone sets how
	 * dark it looks. Black_AP87 drawn over opaque white gives 255 * (1 - 222/255) = 33 in each
	 * channel.
	 */
	public static final int Black_AP26_B1000 = 0x3B000000;
	public static final int Black_AP54_B1000 = 0x8A000000;
	public static final int Black_AP87_B1000 = 0xDE000000;
	/**
	 * Black_AP100_B1000 is 0xFF000000, which reads as -16777216 as an int. Its RGB bytes match
	 * those of the other three Black entries above.
	 */
	public static final int Black_AP100_B1000 = 0xFF000000;
	/**
	 * DeepPurple_AP100_B50 = 0xFFEDE7F6 unpacks to RGB 237, 231, 246. Blue is the highest of the
	 * three channels in this lightest DeepPurple shade.
	 */
	public static final int DeepPurple_AP26_B50 = 0x3BEDE7F6;
	public static final int DeepPurple_AP54_B50 = 0x8AEDE7F6;
	public static final int DeepPurple_AP87_B50 = 0xDEEDE7F6;
	public static final int DeepPurple_AP100_B50 = 0xFFEDE7F6;
	public static final int DeepPurple_AP26_B100 = 0x3BD1C4E9;
	public static final int DeepPurple_AP54_B100 = 0x8AD1C4E9;
	public static final int DeepPurple_AP87_B100 = 0xDED1C4E9;
	public static final int DeepPurple_AP100_B100 = 0xFFD1C4E9;
	public static final int DeepPurple_AP26_B200 = 0x3BB39DDB;
	public static final int DeepPurple_AP54_B200 = 0x8AB39DDB;
	public static final int DeepPurple_AP87_B200 = 0xDEB39DDB;
	public static final int DeepPurple_AP100_B200 = 0xFFB39DDB;
	public static final int DeepPurple_AP26_B300 = 0x3B9575CD;
	public static final int DeepPurple_AP54_B300 = 0x8A9575CD;
	public static final int DeepPurple_AP87_B300 = 0xDE9575CD;
	public static final int DeepPurple_AP100_B300 = 0xFF9575CD;
	public static final int DeepPurple_AP26_B400 = 0x3B7E57C2;
	public static final int DeepPurple_AP54_B400 = 0x8A7E57C2;
	public static final int DeepPurple_AP87_B400 = 0xDE7E57C2;
	public static final int DeepPurple_AP100_B400 = 0xFF7E57C2;
	/**
	 * DeepPurple_B500 RGB 0x673AB7 unpacks to 103, 58, 183. Compare Purple_B500 below, 0x9C27B0 =
	 * 156, 39, 176: the two families differ mainly in the red channel at this shade.
	 */
	public static final int DeepPurple_AP26_B500 = 0x3B673AB7;
	public static final int DeepPurple_AP54_B500 = 0x8A673AB7;
	public static final int DeepPurple_AP87_B500 = 0xDE673AB7;
	public static final int DeepPurple_AP100_B500 = 0xFF673AB7;
	public static final int DeepPurple_AP26_B600 = 0x3B5E35B1;
	public static final int DeepPurple_AP54_B600 = 0x8A5E35B1;
	public static final int DeepPurple_AP87_B600 = 0xDE5E35B1;
	public static final int DeepPurple_AP100_B600 = 0xFF5E35B1;
	public static final int DeepPurple_AP26_B700 = 0x3B512DA8;
	public static final int DeepPurple_AP54_B700 = 0x8A512DA8;
	public static final int DeepPurple_AP87_B700 = 0xDE512DA8;
	public static final int DeepPurple_AP100_B700 = 0xFF512DA8;
	public static final int DeepPurple_AP26_B800 = 0x3B4527A0;
	public static final int DeepPurple_AP54_B800 = 0x8A4527A0;
	public static final int DeepPurple_AP87_B800 = 0xDE4527A0;
	public static final int DeepPurple_AP100_B800 = 0xFF4527A0;
	public static final int DeepPurple_AP26_B900 = 0x3B311B92;
	public static final int DeepPurple_AP54_B900 = 0x8A311B92;
	public static final int DeepPurple_AP87_B900 = 0xDE311B92;
	public static final int DeepPurple_AP100_B900 = 0xFF311B92;
	/**
	 * The Purple rows follow the same ten-shade, four-alpha layout as the families above.
	 * Purple_AP100_B50 = 0xFFF3E5F5 unpacks to RGB 243, 229, 245.
	 */
	public static final int Purple_AP26_B50 = 0x3BF3E5F5;
	public static final int Purple_AP54_B50 = 0x8AF3E5F5;
	public static final int Purple_AP87_B50 = 0xDEF3E5F5;
	public static final int Purple_AP100_B50 = 0xFFF3E5F5;
	public static final int Purple_AP26_B100 = 0x3BE1BEE7;
	public static final int Purple_AP54_B100 = 0x8AE1BEE7;
	public static final int Purple_AP87_B100 = 0xDEE1BEE7;
	public static final int Purple_AP100_B100 = 0xFFE1BEE7;
	public static final int Purple_AP26_B200 = 0x3BCE93D8;
	public static final int Purple_AP54_B200 = 0x8ACE93D8;
	public static final int Purple_AP87_B200 = 0xDECE93D8;
	public static final int Purple_AP100_B200 = 0xFFCE93D8;
	public static final int Purple_AP26_B300 = 0x3BBA68C8;
	public static final int Purple_AP54_B300 = 0x8ABA68C8;
	public static final int Purple_AP87_B300 = 0xDEBA68C8;
	public static final int Purple_AP100_B300 = 0xFFBA68C8;
	public static final int Purple_AP26_B400 = 0x3BAB47BC;
	public static final int Purple_AP54_B400 = 0x8AAB47BC;
	public static final int Purple_AP87_B400 = 0xDEAB47BC;
	public static final int Purple_AP100_B400 = 0xFFAB47BC;
	/**
	 * Purple_B500 unpacks to RGB 156, 39, 176: 0x9C = 156, 0x27 = 39 and 0xB0 = 176. Only the top
	 * byte differs between this line and the next three.
	 */
	public static final int Purple_AP26_B500 = 0x3B9C27B0;
	public static final int Purple_AP54_B500 = 0x8A9C27B0;
	public static final int Purple_AP87_B500 = 0xDE9C27B0;
	public static final int Purple_AP100_B500 = 0xFF9C27B0;
	public static final int Purple_AP26_B600 = 0x3B8E24AA;
	public static final int Purple_AP54_B600 = 0x8A8E24AA;
	public static final int Purple_AP87_B600 = 0xDE8E24AA;
	public static final int Purple_AP100_B600 = 0xFF8E24AA;
	public static final int Purple_AP26_B700 = 0x3B7B1FA2;
	public static final int Purple_AP54_B700 = 0x8A7B1FA2;
	public static final int Purple_AP87_B700 = 0xDE7B1FA2;
	public static final int Purple_AP100_B700 = 0xFF7B1FA2;
	public static final int Purple_AP26_B800 = 0x3B6A1B9A;
	public static final int Purple_AP54_B800 = 0x8A6A1B9A;
	public static final int Purple_AP87_B800 = 0xDE6A1B9A;
	public static final int Purple_AP100_B800 = 0xFF6A1B9A;
	public static final int Purple_AP26_B900 = 0x3B4A148C;
	public static final int Purple_AP54_B900 = 0x8A4A148C;
	public static final int Purple_AP87_B900 = 0xDE4A148C;
	public static final int Purple_AP100_B900 = 0xFF4A148C;
	/**
	 * The Indigo rows use the same layout. Indigo_AP100_B500 = 0xFF3F51B5 unpacks to RGB 63, 81,
	 * 181.
	 */
	public static final int Indigo_AP26_B50 = 0x3BE8EAF6;
	public static final int Indigo_AP54_B50 = 0x8AE8EAF6;
	public static final int Indigo_AP87_B50 = 0xDEE8EAF6;
	public static final int Indigo_AP100_B50 = 0xFFE8EAF6;
	public static final int Indigo_AP26_B100 = 0x3BC2CAE9;
	public static final int Indigo_AP54_B100 = 0x8AC2CAE9;
	public static final int Indigo_AP87_B100 = 0xDEC2CAE9;
	public static final int Indigo_AP100_B100 = 0xFFC2CAE9;
	public static final int Indigo_AP26_B200 = 0x3B9FA8DA;
	public static final int Indigo_AP54_B200 = 0x8A9FA8DA;
	public static final int Indigo_AP87_B200 = 0xDE9FA8DA;
	public static final int Indigo_AP100_B200 = 0xFF9FA8DA;
	public static final int Indigo_AP26_B300 = 0x3B7986CB;
	public static final int Indigo_AP54_B300 = 0x8A7986CB;
	public static final int Indigo_AP87_B300 = 0xDE7986CB;
	public static final int Indigo_AP100_B300 = 0xFF7986CB;
	public static final int Indigo_AP26_B400 = 0x3B5C6BC0;
	public static final int Indigo_AP54_B400 = 0x8A5C6BC0;
	public static final int Indigo_AP87_B400 = 0xDE5C6BC0;
	public static final int Indigo_AP100_B400 = 0xFF5C6BC0;
	public static final int Indigo_AP26_B500 = 0x3B3F51B5;
	public static final int Indigo_AP54_B500 = 0x8A3F51B5;
	public static final int Indigo_AP87_B500 = 0xDE3F51B5;
	public static final int Indigo_AP100_B500 = 0xFF3F51B5;
	public static final int Indigo_AP26_B600 = 0x3B3949AB;
	public static final int Indigo_AP54_B600 = 0x8A3949AB;
	public static final int Indigo_AP87_B600 = 0xDE3949AB;
	public static final int Indigo_AP100_B600 = 0xFF3949AB;
	public static final int Indigo_AP26_B700 = 0x3B303F9F;
	public static final int Indigo_AP54_B700 = 0x8A303F9F;
	public static final int Indigo_AP87_B700 = 0xDE303F9F;
	public static final int Indigo_AP100_B700 = 0xFF303F9F;
	public static final int Indigo_AP26_B800 = 0x3B283593;
	public static final int Indigo_AP54_B800 = 0x8A283593;
	public static final int Indigo_AP87_B800 = 0xDE283593;
	public static final int Indigo_AP100_B800 = 0xFF283593;
	public static final int Indigo_AP26_B900 = 0x3B1A237E;
	public static final int Indigo_AP54_B900 = 0x8A1A237E;
	public static final int Indigo_AP87_B900 = 0xDE1A237E;
	public static final int Indigo_AP100_B900 = 0xFF1A237E;
	/**
	 * In every Blue shade the blue channel is the largest of the three, ranging between 0xB1 and
	 * 0xFF. Blue_AP100_B500 = 0xFF5677FC unpacks to RGB 86, 119, 252.
	 */
	public static final int Blue_AP26_B50 = 0x3BE7E9FD;
	public static final int Blue_AP54_B50 = 0x8AE7E9FD;
	public static final int Blue_AP87_B50 = 0xDEE7E9FD;
	public static final int Blue_AP100_B50 = 0xFFE7E9FD;
	public static final int Blue_AP26_B100 = 0x3BD0D9FF;
	public static final int Blue_AP54_B100 = 0x8AD0D9FF;
	public static final int Blue_AP87_B100 = 0xDED0D9FF;
	public static final int Blue_AP100_B100 = 0xFFD0D9FF;
	public static final int Blue_AP26_B200 = 0x3BAFBFFF;
	public static final int Blue_AP54_B200 = 0x8AAFBFFF;
	public static final int Blue_AP87_B200 = 0xDEAFBFFF;
	public static final int Blue_AP100_B200 = 0xFFAFBFFF;
	public static final int Blue_AP26_B300 = 0x3B91A7FF;
	public static final int Blue_AP54_B300 = 0x8A91A7FF;
	public static final int Blue_AP87_B300 = 0xDE91A7FF;
	public static final int Blue_AP100_B300 = 0xFF91A7FF;
	public static final int Blue_AP26_B400 = 0x3B738FFE;
	public static final int Blue_AP54_B400 = 0x8A738FFE;
	public static final int Blue_AP87_B400 = 0xDE738FFE;
	public static final int Blue_AP100_B400 = 0xFF738FFE;
	public static final int Blue_AP26_B500 = 0x3B5677FC;
	public static final int Blue_AP54_B500 = 0x8A5677FC;
	public static final int Blue_AP87_B500 = 0xDE5677FC;
	public static final int Blue_AP100_B500 = 0xFF5677FC;
	public static final int Blue_AP26_B600 = 0x3B4E6CEF;
	public static final int Blue_AP54_B600 = 0x8A4E6CEF;
	public static final int Blue_AP87_B600 = 0xDE4E6CEF;
	public static final int Blue_AP100_B600 = 0xFF4E6CEF;
	public static final int Blue_AP26_B700 = 0x3B455EDE;
	public static final int Blue_AP54_B700 = 0x8A455EDE;
	public static final int Blue_AP87_B700 = 0xDE455EDE;
	public static final int Blue_AP100_B700 = 0xFF455EDE;
	public static final int Blue_AP26_B800 = 0x3B3B50CE;
	public static final int Blue_AP54_B800 = 0x8A3B50CE;
	public static final int Blue_AP87_B800 = 0xDE3B50CE;
	public static final int Blue_AP100_B800 = 0xFF3B50CE;
	public static final int Blue_AP26_B900 = 0x3B2A36B1;
	public static final int Blue_AP54_B900 = 0x8A2A36B1;
	public static final int Blue_AP87_B900 = 0xDE2A36B1;
	public static final int Blue_AP100_B900 = 0xFF2A36B1;
	/**
	 * The LightBlue rows keep the same layout. LightBlue_AP100_B500 = 0xFF03A9F4 unpacks to RGB 3,
	 * 169, 244, so the red channel is almost zero at this shade.
	 */
	public static final int LightBlue_AP26_B50 = 0x3BE1F5FE;
	public static final int LightBlue_AP54_B50 = 0x8AE1F5FE;
	public static final int LightBlue_AP87_B50 = 0xDEE1F5FE;
	public static final int LightBlue_AP100_B50 = 0xFFE1F5FE;
	public static final int LightBlue_AP26_B100 = 0x3BB3E5FC;
	public static final int LightBlue_AP54_B100 = 0x8AB3E5FC;
	public static final int LightBlue_AP87_B100 = 0xDEB3E5FC;
	public static final int LightBlue_AP100_B100 = 0xFFB3E5FC;
	public static final int LightBlue_AP26_B200 = 0x3B81D4FA;
	public static final int LightBlue_AP54_B200 = 0x8A81D4FA;
	public static final int LightBlue_AP87_B200 = 0xDE81D4FA;
	public static final int LightBlue_AP100_B200 = 0xFF81D4FA;
	public static final int LightBlue_AP26_B300 = 0x3B4FC3F7;
	public static final int LightBlue_AP54_B300 = 0x8A4FC3F7;
	public static final int LightBlue_AP87_B300 = 0xDE4FC3F7;
	public static final int LightBlue_AP100_B300 = 0xFF4FC3F7;
	public static final int LightBlue_AP26_B400 = 0x3B29B6F6;
	public static final int LightBlue_AP54_B400 = 0x8A29B6F6;
	public static final int LightBlue_AP87_B400 = 0xDE29B6F6;
	public static final int LightBlue_AP100_B400 = 0xFF29B6F6;
	public static final int LightBlue_AP26_B500 = 0x3B03A9F4;
	public static final int LightBlue_AP54_B500 = 0x8A03A9F4;
	public static final int LightBlue_AP87_B500 = 0xDE03A9F4;
	public static final int LightBlue_AP100_B500 = 0xFF03A9F4;
	public static final int LightBlue_AP26_B600 = 0x3B039BE5;
	public static final int LightBlue_AP54_B600 = 0x8A039BE5;
	public static final int LightBlue_AP87_B600 = 0xDE039BE5;
	public static final int LightBlue_AP100_B600 = 0xFF039BE5;
	public static final int LightBlue_AP26_B700 = 0x3B0288D1;
	public static final int LightBlue_AP54_B700 = 0x8A0288D1;
	public static final int LightBlue_AP87_B700 = 0xDE0288D1;
	public static final int LightBlue_AP100_B700 = 0xFF0288D1;
	public static final int LightBlue_AP26_B800 = 0x3B0277BD;
	public static final int LightBlue_AP54_B800 = 0x8A0277BD;
	public static final int LightBlue_AP87_B800 = 0xDE0277BD;
	public static final int LightBlue_AP100_B800 = 0xFF0277BD;
	public static final int LightBlue_AP26_B900 = 0x3B01579B;
	public static final int LightBlue_AP54_B900 = 0x8A01579B;
	public static final int LightBlue_AP87_B900 = 0xDE01579B;
	public static final int LightBlue_AP100_B900 = 0xFF01579B;
	/**
	 * From B500 to B900 every Cyan red byte is 0x00. Cyan_B900 = 0x006064, for example, unpacks to
	 * 0, 96, 100. Any arithmetic that brightens these colours by scaling the channels leaves red
	 * at zero.
	 */
	public static final int Cyan_AP26_B50 = 0x3BE0F7FA;
	public static final int Cyan_AP54_B50 = 0x8AE0F7FA;
	public static final int Cyan_AP87_B50 = 0xDEE0F7FA;
	public static final int Cyan_AP100_B50 = 0xFFE0F7FA;
	public static final int Cyan_AP26_B100 = 0x3BB2EBF2;
	public static final int Cyan_AP54_B100 = 0x8AB2EBF2;
	public static final int Cyan_AP87_B100 = 0xDEB2EBF2;
	public static final int Cyan_AP100_B100 = 0xFFB2EBF2;
	public static final int Cyan_AP26_B200 = 0x3B80DEEA;
	public static final int Cyan_AP54_B200 = 0x8A80DEEA;
	public static final int Cyan_AP87_B200 = 0xDE80DEEA;
	public static final int Cyan_AP100_B200 = 0xFF80DEEA;
	public static final int Cyan_AP26_B300 = 0x3B4DD0E1;
	public static final int Cyan_AP54_B300 = 0x8A4DD0E1;
	public static final int Cyan_AP87_B300 = 0xDE4DD0E1;
	public static final int Cyan_AP100_B300 = 0xFF4DD0E1;
	public static final int Cyan_AP26_B400 = 0x3B26C6DA;
	public static final int Cyan_AP54_B400 = 0x8A26C6DA;
	public static final int Cyan_AP87_B400 = 0xDE26C6DA;
	public static final int Cyan_AP100_B400 = 0xFF26C6DA;
	/**
	 * Cyan_AP26_B500 = 0x3B00BCD4 has a top byte of 0x3B followed directly by a zero red byte.
	 * Extracting red with (c >> 16) & 0xFF correctly gives 0.
	 */
	public static final int Cyan_AP26_B500 = 0x3B00BCD4;
	public static final int Cyan_AP54_B500 = 0x8A00BCD4;
	public static final int Cyan_AP87_B500 = 0xDE00BCD4;
	public static final int Cyan_AP100_B500 = 0xFF00BCD4;
	public static final int Cyan_AP26_B600 = 0x3B00ACC1;
	public static final int Cyan_AP54_B600 = 0x8A00ACC1;
	public static final int Cyan_AP87_B600 = 0xDE00ACC1;
	public static final int Cyan_AP100_B600 = 0xFF00ACC1;
	public static final int Cyan_AP26_B700 = 0x3B0097A7;
	public static final int Cyan_AP54_B700 = 0x8A0097A7;
	public static final int Cyan_AP87_B700 = 0xDE0097A7;
	public static final int Cyan_AP100_B700 = 0xFF0097A7;
	public static final int Cyan_AP26_B800 = 0x3B00838F;
	public static final int Cyan_AP54_B800 = 0x8A00838F;
	public static final int Cyan_AP87_B800 = 0xDE00838F;
	public static final int Cyan_AP100_B800 = 0xFF00838F;
	public static final int Cyan_AP26_B900 = 0x3B006064;
	public static final int Cyan_AP54_B900 = 0x8A006064;
	public static final int Cyan_AP87_B900 = 0xDE006064;
	public static final int Cyan_AP100_B900 = 0xFF006064;
	/**
	 * Like Cyan, Teal has a red byte of 0x00 from B500 to B900. Teal_AP100_B500 = 0xFF009688
	 * unpacks to RGB 0, 150, 136.
	 */
	public static final int Teal_AP26_B50 = 0x3BE0F2F1;
	public static final int Teal_AP54_B50 = 0x8AE0F2F1;
	public static final int Teal_AP87_B50 = 0xDEE0F2F1;
	public static final int Teal_AP100_B50 = 0xFFE0F2F1;
	public static final int Teal_AP26_B100 = 0x3BB2DFDB;
	public static final int Teal_AP54_B100 = 0x8AB2DFDB;
	public static final int Teal_AP87_B100 = 0xDEB2DFDB;
	public static final int Teal_AP100_B100 = 0xFFB2DFDB;
	public static final int Teal_AP26_B200 = 0x3B80CBC4;
	public static final int Teal_AP54_B200 = 0x8A80CBC4;
	public static final int Teal_AP87_B200 = 0xDE80CBC4;
	public static final int Teal_AP100_B200 = 0xFF80CBC4;
	public static final int Teal_AP26_B300 = 0x3B4DB6AC;
	public static final int Teal_AP54_B300 = 0x8A4DB6AC;
	public static final int Teal_AP87_B300 = 0xDE4DB6AC;
	public static final int Teal_AP100_B300 = 0xFF4DB6AC;
	public static final int Teal_AP26_B400 = 0x3B26A69A;
	public static final int Teal_AP54_B400 = 0x8A26A69A;
	public static final int Teal_AP87_B400 = 0xDE26A69A;
	public static final int Teal_AP100_B400 = 0xFF26A69A;
	public static final int Teal_AP26_B500 = 0x3B009688;
	public static final int Teal_AP54_B500 = 0x8A009688;
	public static final int Teal_AP87_B500 = 0xDE009688;
	public static final int Teal_AP100_B500 = 0xFF009688;
	public static final int Teal_AP26_B600 = 0x3B00897B;
	public static final int Teal_AP54_B600 = 0x8A00897B;
	public static final int Teal_AP87_B600 = 0xDE00897B;
	public static final int Teal_AP100_B600 = 0xFF00897B;
	public static final int Teal_AP26_B700 = 0x3B00796B;
	public static final int Teal_AP54_B700 = 0x8A00796B;
	public static final int Teal_AP87_B700 = 0xDE00796B;
	public static final int Teal_AP100_B700 = 0xFF00796B;
	public static final int Teal_AP26_B800 = 0x3B00695C;
	public static final int Teal_AP54_B800 = 0x8A00695C;
	public static final int Teal_AP87_B800 = 0xDE00695C;
	public static final int Teal_AP100_B800 = 0xFF00695C;
	public static final int Teal_AP26_B900 = 0x3B004D40;
	public static final int Teal_AP54_B900 = 0x8A004D40;
	public static final int Teal_AP87_B900 = 0xDE004D40;
	public static final int Teal_AP100_B900 = 0xFF004D40;
	/**
	 * In every Green shade the green channel is the largest of the three. Green_AP100_B500 =
	 * 0xFF259B24 unpacks to RGB 37, 155, 36.
	 */
	public static final int Green_AP26_B50 = 0x3BD0F8CE;
	public static final int Green_AP54_B50 = 0x8AD0F8CE;
	public static final int Green_AP87_B50 = 0xDED0F8CE;
	public static final int Green_AP100_B50 = 0xFFD0F8CE;
	public static final int Green_AP26_B100 = 0x3BA3E9A4;
	public static final int Green_AP54_B100 = 0x8AA3E9A4;
	public static final int Green_AP87_B100 = 0xDEA3E9A4;
	public static final int Green_AP100_B100 = 0xFFA3E9A4;
	public static final int Green_AP26_B200 = 0x3B72D572;
	public static final int Green_AP54_B200 = 0x8A72D572;
	public static final int Green_AP87_B200 = 0xDE72D572;
	public static final int Green_AP100_B200 = 0xFF72D572;
	public static final int Green_AP26_B300 = 0x3B42BD41;
	public static final int Green_AP54_B300 = 0x8A42BD41;
	public static final int Green_AP87_B300 = 0xDE42BD41;
	public static final int Green_AP100_B300 = 0xFF42BD41;
	public static final int Green_AP26_B400 = 0x3B2BAF2B;
	public static final int Green_AP54_B400 = 0x8A2BAF2B;
	public static final int Green_AP87_B400 = 0xDE2BAF2B;
	public static final int Green_AP100_B400 = 0xFF2BAF2B;
	public static final int Green_AP26_B500 = 0x3B259B24;
	public static final int Green_AP54_B500 = 0x8A259B24;
	public static final int Green_AP87_B500 = 0xDE259B24;
	public static final int Green_AP100_B500 = 0xFF259B24;
	public static final int Green_AP26_B600 = 0x3B0A8F08;
	public static final int Green_AP54_B600 = 0x8A0A8F08;
	public static final int Green_AP87_B600 = 0xDE0A8F08;
	public static final int Green_AP100_B600 = 0xFF0A8F08;
	public static final int Green_AP26_B700 = 0x3B0A7E07;
	public static final int Green_AP54_B700 = 0x8A0A7E07;
	public static final int Green_AP87_B700 = 0xDE0A7E07;
	public static final int Green_AP100_B700 = 0xFF0A7E07;
	/**
	 * Green_B800 = 0x056F00 has a blue byte of 0x00, so (c & 0xFF) yields 0 for all four alpha
	 * variants of this shade.
	 */
	public static final int Green_AP26_B800 = 0x3B056F00;
	public static final int Green_AP54_B800 = 0x8A056F00;
	public static final int Green_AP87_B800 = 0xDE056F00;
	public static final int Green_AP100_B800 = 0xFF056F00;
	public static final int Green_AP26_B900 = 0x3B0D5302;
	public static final int Green_AP54_B900 = 0x8A0D5302;
	public static final int Green_AP87_B900 = 0xDE0D5302;
	public static final int Green_AP100_B900 = 0xFF0D5302;
	/**
	 * The LightGreen rows use the same layout. LightGreen_AP100_B500 = 0xFF8BC34A unpacks to RGB
	 * 139, 195, 74.
	 */
	public static final int LightGreen_AP26_B50 = 0x3BF1F8E9;
	public static final int LightGreen_AP54_B50 = 0x8AF1F8E9;
	public static final int LightGreen_AP87_B50 = 0xDEF1F8E9;
	public static final int LightGreen_AP100_B50 = 0xFFF1F8E9;
	public static final int LightGreen_AP26_B100 = 0x3BDCEDC8;
	public static final int LightGreen_AP54_B100 = 0x8ADCEDC8;
	public static final int LightGreen_AP87_B100 = 0xDEDCEDC8;
	public static final int LightGreen_AP100_B100 = 0xFFDCEDC8;
	public static final int LightGreen_AP26_B200 = 0x3BC5E1A5;
	public static final int LightGreen_AP54_B200 = 0x8AC5E1A5;
	public static final int LightGreen_AP87_B200 = 0xDEC5E1A5;
	public static final int LightGreen_AP100_B200 = 0xFFC5E1A5;
	public static final int LightGreen_AP26_B300 = 0x3BAED581;
	public static final int LightGreen_AP54_B300 = 0x8AAED581;
	public static final int LightGreen_AP87_B300 = 0xDEAED581;
	public static final int LightGreen_AP100_B300 = 0xFFAED581;
	public static final int LightGreen_AP26_B400 = 0x3B9CCC65;
	public static final int LightGreen_AP54_B400 = 0x8A9CCC65;
	public static final int LightGreen_AP87_B400 = 0xDE9CCC65;
	public static final int LightGreen_AP100_B400 = 0xFF9CCC65;
	public static final int LightGreen_AP26_B500 = 0x3B8BC34A;
	public static final int LightGreen_AP54_B500 = 0x8A8BC34A;
	public static final int LightGreen_AP87_B500 = 0xDE8BC34A;
	public static final int LightGreen_AP100_B500 = 0xFF8BC34A;
	public static final int LightGreen_AP26_B600 = 0x3B7CB342;
	public static final int LightGreen_AP54_B600 = 0x8A7CB342;
	public static final int LightGreen_AP87_B600 = 0xDE7CB342;
	public static final int LightGreen_AP100_B600 = 0xFF7CB342;
	public static final int LightGreen_AP26_B700 = 0x3B689F38;
	public static final int LightGreen_AP54_B700 = 0x8A689F38;
	public static final int LightGreen_AP87_B700 = 0xDE689F38;
	public static final int LightGreen_AP100_B700 = 0xFF689F38;
	public static final int LightGreen_AP26_B800 = 0x3B558B2F;
	public static final int LightGreen_AP54_B800 = 0x8A558B2F;
	public static final int LightGreen_AP87_B800 = 0xDE558B2F;
	public static final int LightGreen_AP100_B800 = 0xFF558B2F;
	public static final int LightGreen_AP26_B900 = 0x3B33691E;
	public static final int LightGreen_AP54_B900 = 0x8A33691E;
	public static final int LightGreen_AP87_B900 = 0xDE33691E;
	public static final int LightGreen_AP100_B900 = 0xFF33691E;
	/**
	 * The Lime rows use the same layout. Lime_AP100_B500 = 0xFFCDDC39 unpacks to RGB 205, 220, 57,
	 * so green and red are both high while blue is low.
	 */
	public static final int Lime_AP26_B50 = 0x3BF9FBE7;
	public static final int Lime_AP54_B50 = 0x8AF9FBE7;
	public static final int Lime_AP87_B50 = 0xDEF9FBE7;
	public static final int Lime_AP100_B50 = 0xFFF9FBE7;
	public static final int Lime_AP26_B100 = 0x3BF0F4C3;
	public static final int Lime_AP54_B100 = 0x8AF0F4C3;
	public static final int Lime_AP87_B100 = 0xDEF0F4C3;
	public static final int Lime_AP100_B100 = 0xFFF0F4C3;
	public static final int Lime_AP26_B200 = 0x3BE6EE9C;
	public static final int Lime_AP54_B200 = 0x8AE6EE9C;
	public static final int Lime_AP87_B200 = 0xDEE6EE9C;
	public static final int Lime_AP100_B200 = 0xFFE6EE9C;
	public static final int Lime_AP26_B300 = 0x3BDCE775;
	public static final int Lime_AP54_B300 = 0x8ADCE775;
	public static final int Lime_AP87_B300 = 0xDEDCE775;
	public static final int Lime_AP100_B300 = 0xFFDCE775;
	public static final int Lime_AP26_B400 = 0x3BD4E157;
	public static final int Lime_AP54_B400 = 0x8AD4E157;
	public static final int Lime_AP87_B400 = 0xDED4E157;
	public static final int Lime_AP100_B400 = 0xFFD4E157;
	public static final int Lime_AP26_B500 = 0x3BCDDC39;
	public static final int Lime_AP54_B500 = 0x8ACDDC39;
	public static final int Lime_AP87_B500 = 0xDECDDC39;
	public static final int Lime_AP100_B500 = 0xFFCDDC39;
	public static final int Lime_AP26_B600 = 0x3BC0CA33;
	public static final int Lime_AP54_B600 = 0x8AC0CA33;
	public static final int Lime_AP87_B600 = 0xDEC0CA33;
	public static final int Lime_AP100_B600 = 0xFFC0CA33;
	public static final int Lime_AP26_B700 = 0x3BAFB42B;
	public static final int Lime_AP54_B700 = 0x8AAFB42B;
	public static final int Lime_AP87_B700 = 0xDEAFB42B;
	public static final int Lime_AP100_B700 = 0xFFAFB42B;
	public static final int Lime_AP26_B800 = 0x3B9E9D24;
	public static final int Lime_AP54_B800 = 0x8A9E9D24;
	public static final int Lime_AP87_B800 = 0xDE9E9D24;
	public static final int Lime_AP100_B800 = 0xFF9E9D24;
	public static final int Lime_AP26_B900 = 0x3B827717;
	public static final int Lime_AP54_B900 = 0x8A827717;
	public static final int Lime_AP87_B900 = 0xDE827717;
	public static final int Lime_AP100_B900 = 0xFF827717;
	/**
	 * In the Yellow rows the red byte stays at 0xFF from B50 through B500. It then drops through
	 * 0xFD, 0xFB and 0xF9 to 0xF5 at B900, while the blue byte falls from 0xE7 to 0x17.
	 */
	public static final int Yellow_AP26_B50 = 0x3BFFFDE7;
	public static final int Yellow_AP54_B50 = 0x8AFFFDE7;
	public static final int Yellow_AP87_B50 = 0xDEFFFDE7;
	public static final int Yellow_AP100_B50 = 0xFFFFFDE7;
	public static final int Yellow_AP26_B100 = 0x3BFFF9C4;
	public static final int Yellow_AP54_B100 = 0x8AFFF9C4;
	public static final int Yellow_AP87_B100 = 0xDEFFF9C4;
	public static final int Yellow_AP100_B100 = 0xFFFFF9C4;
	public static final int Yellow_AP26_B200 = 0x3BFFF59D;
	public static final int Yellow_AP54_B200 = 0x8AFFF59D;
	public static final int Yellow_AP87_B200 = 0xDEFFF59D;
	public static final int Yellow_AP100_B200 = 0xFFFFF59D;
	public static final int Yellow_AP26_B300 = 0x3BFFF176;
	public static final int Yellow_AP54_B300 = 0x8AFFF176;
	public static final int Yellow_AP87_B300 = 0xDEFFF176;
	public static final int Yellow_AP100_B300 = 0xFFFFF176;
	public static final int Yellow_AP26_B400 = 0x3BFFEE58;
	public static final int Yellow_AP54_B400 = 0x8AFFEE58;
	public static final int Yellow_AP87_B400 = 0xDEFFEE58;
	public static final int Yellow_AP100_B400 = 0xFFFFEE58;
	public static final int Yellow_AP26_B500 = 0x3BFFEB3B;
	public static final int Yellow_AP54_B500 = 0x8AFFEB3B;
	public static final int Yellow_AP87_B500 = 0xDEFFEB3B;
	public static final int Yellow_AP100_B500 = 0xFFFFEB3B;
	public static final int Yellow_AP26_B600 = 0x3BFDD835;
	public static final int Yellow_AP54_B600 = 0x8AFDD835;
	public static final int Yellow_AP87_B600 = 0xDEFDD835;
	public static final int Yellow_AP100_B600 = 0xFFFDD835;
	public static final int Yellow_AP26_B700 = 0x3BFBC02D;
	public static final int Yellow_AP54_B700 = 0x8AFBC02D;
	public static final int Yellow_AP87_B700 = 0xDEFBC02D;
	public static final int Yellow_AP100_B700 = 0xFFFBC02D;
	public static final int Yellow_AP26_B800 = 0x3BF9A825;
	public static final int Yellow_AP54_B800 = 0x8AF9A825;
	public static final int Yellow_AP87_B800 = 0xDEF9A825;
	public static final int Yellow_AP100_B800 = 0xFFF9A825;
	public static final int Yellow_AP26_B900 = 0x3BF57F17;
	public static final int Yellow_AP54_B900 = 0x8AF57F17;
	public static final int Yellow_AP87_B900 = 0xDEF57F17;
	public static final int Yellow_AP100_B900 = 0xFFF57F17;
	/**
	 * In every Amber shade the red byte is 0xFF, so (c >> 16) & 0xFF returns 255 for all forty
	 * Amber constants. Amber_AP100_B50 = 0xFFFFF8E1 unpacks to RGB 255, 248, 225.
	 */
	public static final int Amber_AP26_B50 = 0x3BFFF8E1;
	public static final int Amber_AP54_B50 = 0x8AFFF8E1;
	public static final int Amber_AP87_B50 = 0xDEFFF8E1;
	public static final int Amber_AP100_B50 = 0xFFFFF8E1;
	public static final int Amber_AP26_B100 = 0x3BFFECB3;
	public static final int Amber_AP54_B100 = 0x8AFFECB3;
	public static final int Amber_AP87_B100 = 0xDEFFECB3;
	public static final int Amber_AP100_B100 = 0xFFFFECB3;
	public static final int Amber_AP26_B200 = 0x3BFFE082;
	public static final int Amber_AP54_B200 = 0x8AFFE082;
	public static final int Amber_AP87_B200 = 0xDEFFE082;
	public static final int Amber_AP100_B200 = 0xFFFFE082;
	public static final int Amber_AP26_B300 = 0x3BFFD54F;
	public static final int Amber_AP54_B300 = 0x8AFFD54F;
	public static final int Amber_AP87_B300 = 0xDEFFD54F;
	public static final int Amber_AP100_B300 = 0xFFFFD54F;
	public static final int Amber_AP26_B400 = 0x3BFFCA28;
	public static final int Amber_AP54_B400 = 0x8AFFCA28;
	public static final int Amber_AP87_B400 = 0xDEFFCA28;
	public static final int Amber_AP100_B400 = 0xFFFFCA28;
	public static final int Amber_AP26_B500 = 0x3BFFC107;
	public static final int Amber_AP54_B500 = 0x8AFFC107;
	public static final int Amber_AP87_B500 = 0xDEFFC107;
	public static final int Amber_AP100_B500 = 0xFFFFC107;
	/**
	 * From B600 to B900 every Amber blue byte is 0x00, so these shades differ only in green: 0xB3,
	 * 0xA0, 0x8F and 0x6F.
	 */
	public static final int Amber_AP26_B600 = 0x3BFFB300;
	public static final int Amber_AP54_B600 = 0x8AFFB300;
	public static final int Amber_AP87_B600 = 0xDEFFB300;
	public static final int Amber_AP100_B600 = 0xFFFFB300;
	public static final int Amber_AP26_B700 = 0x3BFFA000;
	public static final int Amber_AP54_B700 = 0x8AFFA000;
	public static final int Amber_AP87_B700 = 0xDEFFA000;
	public static final int Amber_AP100_B700 = 0xFFFFA000;
	public static final int Amber_AP26_B800 = 0x3BFF8F00;
	public static final int Amber_AP54_B800 = 0x8AFF8F00;
	public static final int Amber_AP87_B800 = 0xDEFF8F00;
	public static final int Amber_AP100_B800 = 0xFFFF8F00;
	public static final int Amber_AP26_B900 = 0x3BFF6F00;
	public static final int Amber_AP54_B900 = 0x8AFF6F00;
	public static final int Amber_AP87_B900 = 0xDEFF6F00;
	public static final int Amber_AP100_B900 = 0xFFFF6F00;
	/**
	 * In the Orange rows the red byte is 0xFF through B500, then falls through 0xFB, 0xF5 and 0xEF
	 * to 0xE6 at B900. The blue byte is 0x00 from B500 to B900.
	 */
	public static final int Orange_AP26_B50 = 0x3BFFF3E0;
	public static final int Orange_AP54_B50 = 0x8AFFF3E0;
	public static final int Orange_AP87_B50 = 0xDEFFF3E0;
	public static final int Orange_AP100_B50 = 0xFFFFF3E0;
	public static final int Orange_AP26_B100 = 0x3BFFE0B2;
	public static final int Orange_AP54_B100 = 0x8AFFE0B2;
	public static final int Orange_AP87_B100 = 0xDEFFE0B2;
	public static final int Orange_AP100_B100 = 0xFFFFE0B2;
	public static final int Orange_AP26_B200 = 0x3BFFCC80;
	public static final int Orange_AP54_B200 = 0x8AFFCC80;
	public static final int Orange_AP87_B200 = 0xDEFFCC80;
	public static final int Orange_AP100_B200 = 0xFFFFCC80;
	public static final int Orange_AP26_B300 = 0x3BFFB74D;
	public static final int Orange_AP54_B300 = 0x8AFFB74D;
	public static final int Orange_AP87_B300 = 0xDEFFB74D;
	public static final int Orange_AP100_B300 = 0xFFFFB74D;
	public static final int Orange_AP26_B400 = 0x3BFFA726;
	public static final int Orange_AP54_B400 = 0x8AFFA726;
	public static final int Orange_AP87_B400 = 0xDEFFA726;
	public static final int Orange_AP100_B400 = 0xFFFFA726;
	/**
	 * Orange_AP100_B500 = 0xFFFF9800 unpacks to RGB 255, 152, 0. Orange_AP26_B500 drawn over black
	 * gives about 59 red and 35 green, because each channel is scaled by 59/255.
	 */
	public static final int Orange_AP26_B500 = 0x3BFF9800;
	public static final int Orange_AP54_B500 = 0x8AFF9800;
	public static final int Orange_AP87_B500 = 0xDEFF9800;
	public static final int Orange_AP100_B500 = 0xFFFF9800;
	public static final int Orange_AP26_B600 = 0x3BFB8C00;
	public static final int Orange_AP54_B600 = 0x8AFB8C00;
	public static final int Orange_AP87_B600 = 0xDEFB8C00;
	public static final int Orange_AP100_B600 = 0xFFFB8C00;
	public static final int Orange_AP26_B700 = 0x3BF57C00;
	public static final int Orange_AP54_B700 = 0x8AF57C00;
	public static final int Orange_AP87_B700 = 0xDEF57C00;
	public static final int Orange_AP100_B700 = 0xFFF57C00;
	public static final int Orange_AP26_B800 = 0x3BEF6C00;
	public static final int Orange_AP54_B800 = 0x8AEF6C00;
	public static final int Orange_AP87_B800 = 0xDEEF6C00;
	public static final int Orange_AP100_B800 = 0xFFEF6C00;
	public static final int Orange_AP26_B900 = 0x3BE65100;
	public static final int Orange_AP54_B900 = 0x8AE65100;
	public static final int Orange_AP87_B900 = 0xDEE65100;
	public static final int Orange_AP100_B900 = 0xFFE65100;
	/**
	 * The DeepOrange rows use the same layout. DeepOrange_AP100_B500 = 0xFFFF5722 unpacks to RGB
	 * 255, 87, 34.
	 */
	public static final int DeepOrange_AP26_B50 = 0x3BFBE9E7;
	public static final int DeepOrange_AP54_B50 = 0x8AFBE9E7;
	public static final int DeepOrange_AP87_B50 = 0xDEFBE9E7;
	public static final int DeepOrange_AP100_B50 = 0xFFFBE9E7;
	public static final int DeepOrange_AP26_B100 = 0x3BFFCCBC;
	public static final int DeepOrange_AP54_B100 = 0x8AFFCCBC;
	public static final int DeepOrange_AP87_B100 = 0xDEFFCCBC;
	public static final int DeepOrange_AP100_B100 = 0xFFFFCCBC;
	public static final int DeepOrange_AP26_B200 = 0x3BFFAB91;
	public static final int DeepOrange_AP54_B200 = 0x8AFFAB91;
	public static final int DeepOrange_AP87_B200 = 0xDEFFAB91;
	public static final int DeepOrange_AP100_B200 = 0xFFFFAB91;
	public static final int DeepOrange_AP26_B300 = 0x3BFF8A65;
	public static final int DeepOrange_AP54_B300 = 0x8AFF8A65;
	public static final int DeepOrange_AP87_B300 = 0xDEFF8A65;
	public static final int DeepOrange_AP100_B300 = 0xFFFF8A65;
	public static final int DeepOrange_AP26_B400 = 0x3BFF7043;
	public static final int DeepOrange_AP54_B400 = 0x8AFF7043;
	public static final int DeepOrange_AP87_B400 = 0xDEFF7043;
	public static final int DeepOrange_AP100_B400 = 0xFFFF7043;
	public static final int DeepOrange_AP26_B500 = 0x3BFF5722;
	public static final int DeepOrange_AP54_B500 = 0x8AFF5722;
	public static final int DeepOrange_AP87_B500 = 0xDEFF5722;
	public static final int DeepOrange_AP100_B500 = 0xFFFF5722;
	public static final int DeepOrange_AP26_B600 = 0x3BF4511E;
	public static final int DeepOrange_AP54_B600 = 0x8AF4511E;
	public static final int DeepOrange_AP87_B600 = 0xDEF4511E;
	public static final int DeepOrange_AP100_B600 = 0xFFF4511E;
	public static final int DeepOrange_AP26_B700 = 0x3BE64A19;
	public static final int DeepOrange_AP54_B700 = 0x8AE64A19;
	public static final int DeepOrange_AP87_B700 = 0xDEE64A19;
	public static final int DeepOrange_AP100_B700 = 0xFFE64A19;
	public static final int DeepOrange_AP26_B800 = 0x3BD84315;
	public static final int DeepOrange_AP54_B800 = 0x8AD84315;
	public static final int DeepOrange_AP87_B800 = 0xDED84315;
	public static final int DeepOrange_AP100_B800 = 0xFFD84315;
	public static final int DeepOrange_AP26_B900 = 0x3BBF360C;
	public static final int DeepOrange_AP54_B900 = 0x8ABF360C;
	public static final int DeepOrange_AP87_B900 = 0xDEBF360C;
	public static final int DeepOrange_AP100_B900 = 0xFFBF360C;
	/**
	 * The Brown rows use the same layout. Brown_AP100_B500 = 0xFF795548 unpacks to RGB 121, 85,
	 * 72, so the three channels sit closer together than in the saturated families above.
	 */
	public static final int Brown_AP26_B50 = 0x3BEFEBE9;
	public static final int Brown_AP54_B50 = 0x8AEFEBE9;
	public static final int Brown_AP87_B50 = 0xDEEFEBE9;
	public static final int Brown_AP100_B50 = 0xFFEFEBE9;
	public static final int Brown_AP26_B100 = 0x3BD7CCC8;
	public static final int Brown_AP54_B100 = 0x8AD7CCC8;
	public static final int Brown_AP87_B100 = 0xDED7CCC8;
	public static final int Brown_AP100_B100 = 0xFFD7CCC8;
	public static final int Brown_AP26_B200 = 0x3BBCAAA4;
	public static final int Brown_AP54_B200 = 0x8ABCAAA4;
	public static final int Brown_AP87_B200 = 0xDEBCAAA4;
	public static final int Brown_AP100_B200 = 0xFFBCAAA4;
	public static final int Brown_AP26_B300 = 0x3BA1887F;
	public static final int Brown_AP54_B300 = 0x8AA1887F;
	public static final int Brown_AP87_B300 = 0xDEA1887F;
	public static final int Brown_AP100_B300 = 0xFFA1887F;
	public static final int Brown_AP26_B400 = 0x3B8D6E63;
	public static final int Brown_AP54_B400 = 0x8A8D6E63;
	public static final int Brown_AP87_B400 = 0xDE8D6E63;
	public static final int Brown_AP100_B400 = 0xFF8D6E63;
	public static final int Brown_AP26_B500 = 0x3B795548;
	public static final int Brown_AP54_B500 = 0x8A795548;
	public static final int Brown_AP87_B500 = 0xDE795548;
	public static final int Brown_AP100_B500 = 0xFF795548;
	public static final int Brown_AP26_B600 = 0x3B6D4C41;
	public static final int Brown_AP54_B600 = 0x8A6D4C41;
	public static final int Brown_AP87_B600 = 0xDE6D4C41;
	public static final int Brown_AP100_B600 = 0xFF6D4C41;
	public static final int Brown_AP26_B700 = 0x3B5D4037;
	public static final int Brown_AP54_B700 = 0x8A5D4037;
	public static final int Brown_AP87_B700 = 0xDE5D4037;
	public static final int Brown_AP100_B700 = 0xFF5D4037;
	public static final int Brown_AP26_B800 = 0x3B4E342E;
	public static final int Brown_AP54_B800 = 0x8A4E342E;
	public static final int Brown_AP87_B800 = 0xDE4E342E;
	public static final int Brown_AP100_B800 = 0xFF4E342E;
	public static final int Brown_AP26_B900 = 0x3B3E2723;
	public static final int Brown_AP54_B900 = 0x8A3E2723;
	public static final int Brown_AP87_B900 = 0xDE3E2723;
	public static final int Brown_AP100_B900 = 0xFF3E2723;
	/**
	 * In every Grey shade the three colour bytes are equal, for example 0xFAFAFA at B50 and
	 * 0x212121 at B900. Each Grey is therefore a neutral tone set by one byte. Grey_B900 gives 33
	 * in each channel, which is distinct from Black_B1000 at 0.
	 */
	public static final int Grey_AP26_B50 = 0x3BFAFAFA;
	public static final int Grey_AP54_B50 = 0x8AFAFAFA;
	public static final int Grey_AP87_B50 = 0xDEFAFAFA;
	public static final int Grey_AP100_B50 = 0xFFFAFAFA;
	public static final int Grey_AP26_B100 = 0x3BF5F5F5;
	public static final int Grey_AP54_B100 = 0x8AF5F5F5;
	public static final int Grey_AP87_B100 = 0xDEF5F5F5;
	public static final int Grey_AP100_B100 = 0xFFF5F5F5;
	public static final int Grey_AP26_B200 = 0x3BEEEEEE;
	public static final int Grey_AP54_B200 = 0x8AEEEEEE;
	public static final int Grey_AP87_B200 = 0xDEEEEEEE;
	public static final int Grey_AP100_B200 = 0xFFEEEEEE;
	public static final int Grey_AP26_B300 = 0x3BE0E0E0;
	public static final int Grey_AP54_B300 = 0x8AE0E0E0;
	public static final int Grey_AP87_B300 = 0xDEE0E0E0;
	public static final int Grey_AP100_B300 = 0xFFE0E0E0;
	public static final int Grey_AP26_B400 = 0x3BBDBDBD;
	public static final int Grey_AP54_B400 = 0x8ABDBDBD;
	public static final int Grey_AP87_B400 = 0xDEBDBDBD;
	public static final int Grey_AP100_B400 = 0xFFBDBDBD;
	/**
	 * Grey_B500 = 0x9E9E9E, which is 158 per channel. Drawn as AP54 over white, it blends to about
	 * 158 * 0.54 + 255 * 0.46, roughly 203.
	 */
	public static final int Grey_AP26_B500 = 0x3B9E9E9E;
	public static final int Grey_AP54_B500 = 0x8A9E9E9E;
	public static final int Grey_AP87_B500 = 0xDE9E9E9E;
	public static final int Grey_AP100_B500 = 0xFF9E9E9E;
	public static final int Grey_AP26_B600 = 0x3B757575;
	public static final int Grey_AP54_B600 = 0x8A757575;
	public static final int Grey_AP87_B600 = 0xDE757575;
	public static final int Grey_AP100_B600 = 0xFF757575;
	public static final int Grey_AP26_B700 = 0x3B616161;
	public static final int Grey_AP54_B700 = 0x8A616161;
	public static final int Grey_AP87_B700 = 0xDE616161;
	public static final int Grey_AP100_B700 = 0xFF616161;
	public static final int Grey_AP26_B800 = 0x3B424242;
	public static final int Grey_AP54_B800 = 0x8A424242;
	public static final int Grey_AP87_B800 = 0xDE424242;
	public static final int Grey_AP100_B800 = 0xFF424242;
	public static final int Grey_AP26_B900 = 0x3B212121;
	public static final int Grey_AP54_B900 = 0x8A212121;
	public static final int Grey_AP87_B900 = 0xDE212121;
	public static final int Grey_AP100_B900 = 0xFF212121;
	/**
	 * In each BlueGrey shade the channels rise from red to green to blue, for example 0xEC < 0xEF
	 * < 0xF1 at B50. BlueGrey_AP100_B500 = 0xFF607D8B unpacks to RGB 96, 125, 139.
	 */
	public static final int BlueGrey_AP26_B50 = 0x3BECEFF1;
	public static final int BlueGrey_AP54_B50 = 0x8AECEFF1;
	public static final int BlueGrey_AP87_B50 = 0xDEECEFF1;
	public static final int BlueGrey_AP100_B50 = 0xFFECEFF1;
	public static final int BlueGrey_AP26_B100 = 0x3BCFD8DC;
	public static final int BlueGrey_AP54_B100 = 0x8ACFD8DC;
	public static final int BlueGrey_AP87_B100 = 0xDECFD8DC;
	public static final int BlueGrey_AP100_B100 = 0xFFCFD8DC;
	public static final int BlueGrey_AP26_B200 = 0x3BB0BEC5;
	public static final int BlueGrey_AP54_B200 = 0x8AB0BEC5;
	public static final int BlueGrey_AP87_B200 = 0xDEB0BEC5;
	public static final int BlueGrey_AP100_B200 = 0xFFB0BEC5;
	public static final int BlueGrey_AP26_B300 = 0x3B90A4AE;
	public static final int BlueGrey_AP54_B300 = 0x8A90A4AE;
	public static final int BlueGrey_AP87_B300 = 0xDE90A4AE;
	public static final int BlueGrey_AP100_B300 = 0xFF90A4AE;
	public static final int BlueGrey_AP26_B400 = 0x3B78909C;
	public static final int BlueGrey_AP54_B400 = 0x8A78909C;
	public static final int BlueGrey_AP87_B400 = 0xDE78909C;
	public static final int BlueGrey_AP100_B400 = 0xFF78909C;
	public static final int BlueGrey_AP26_B500 = 0x3B607D8B;
	public static final int BlueGrey_AP54_B500 = 0x8A607D8B;
	public static final int BlueGrey_AP87_B500 = 0xDE607D8B;
	public static final int BlueGrey_AP100_B500 = 0xFF607D8B;
	public static final int BlueGrey_AP26_B600 = 0x3B546E7A;
	public static final int BlueGrey_AP54_B600 = 0x8A546E7A;
	public static final int BlueGrey_AP87_B600 = 0xDE546E7A;
	public static final int BlueGrey_AP100_B600 = 0xFF546E7A;
	public static final int BlueGrey_AP26_B700 = 0x3B455A64;
	public static final int BlueGrey_AP54_B700 = 0x8A455A64;
	public static final int BlueGrey_AP87_B700 = 0xDE455A64;
	public static final int BlueGrey_AP100_B700 = 0xFF455A64;
	public static final int BlueGrey_AP26_B800 = 0x3B37474F;
	public static final int BlueGrey_AP54_B800 = 0x8A37474F;
	public static final int BlueGrey_AP87_B800 = 0xDE37474F;
	public static final int BlueGrey_AP100_B800 = 0xFF37474F;
	/**
	 * BlueGrey_B900 = 0x263238 unpacks to 38, 50, 56. The four lines from here to the end of the
	 * class follow the same AP26, AP54, AP87, AP100 order as every other shade.
	 */
	public static final int BlueGrey_AP26_B900 = 0x3B263238;
	public static final int BlueGrey_AP54_B900 = 0x8A263238;
	public static final int BlueGrey_AP87_B900 = 0xDE263238;
	/**
	 * Each constant is independent, so name lookups do not depend on the order of the fields. Code
	 * that lists these fields by reflection, however, sees them in whatever order the runtime
	 * returns, not necessarily the order written here.
	 */
	public static final int BlueGrey_AP100_B900 = 0xFF263238;

}
