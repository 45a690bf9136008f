/*
 * Holds, as public static String fields, relative paths under spine/ for .json data files, .atlas
 * files and .png images, and after each .json path the short name strings listed for that file.
 * Field names follow the values mechanically: a path field is the path with the slash and the dot
 * replaced by underscores, and a name field is the .json base name, an underscore and the value.
 * The class has no methods and no instance state, so callers read the fields directly. Since no
 * field is final, any code can reassign one and every later reader sees the change. Entries run
 * roughly alphabetically by base name, with a file's texture pair usually placed after its names.
 */
package com.fentera.resource;

/**
 * SpineDef declares no constructor, so Java supplies a public no-argument one, and an instance
 * carries no state of its own; every member is reached as SpineDef.fieldName. The class is not
 * final, so a subclass may declare a field with the same name. That field hides this one for code
 * that names the subclass; it does not replace it here. Field initializers run once, in textual
 * order, when the class is first initialized. None refers to another, so reordering lines changes
 * nothing at run time.
 */
public class SpineDef
{
  /**
   * Worked example of the path naming rule: replacing the slash and the dot in
   * "spine/Atlas_NPC01.json" with underscores gives the field name spine_Atlas_NPC01_json. The
   * compiler does not check that rule, so renaming a file means editing the value, and renaming
   * the field is a separate choice. Because the field is not final it is not a compile-time
   * constant. Other classes therefore read its current value at run time, not a copy fixed when
   * they were compiled.
   */
  public static String spine_Atlas_NPC01_json = "spine/Atlas_NPC01.json";
  /**
   * The literal "std" recurs under many bases in this class. Equal string literals in Java are
   * interned, so after class initialization all of those fields point at one String object and ==
   * between them holds. Once any one of them is reassigned that stops, while equals keeps
   * comparing contents. The field name is the base name of the .json above, Atlas_NPC01, then an
   * underscore, then the value.
   */
  public static String Atlas_NPC01_std = "std";
  /**
   * The .atlas and .png here share the base name Atlas_NPC01Texture and differ only in extension,
   * so the two field names differ only in their last suffix. Renaming the texture files means
   * changing both values together. Nothing in this class ties the pair to the .json above except
   * the shared Atlas_NPC01 prefix and their place in the listing.
   */
  public static String spine_Atlas_NPC01Texture_atlas = "spine/Atlas_NPC01Texture.atlas";
  public static String spine_Atlas_NPC01Texture_png = "spine/Atlas_NPC01Texture.png";
  /**
   * Atlas_NPC013 has a .json path and one name, but the class declares no texture field whose base
   * name starts with Atlas_NPC013. Pairing such a .json with one of the declared texture pairs is
   * left to whatever reads these fields; the class itself records no link.
   */
  public static String spine_Atlas_NPC013_json = "spine/Atlas_NPC013.json";
  public static String Atlas_NPC013_std = "std";
  /**
   * From here to Atlas_NPC06 the block repeats one shape per base. First comes a .json path with a
   * single "std" name, then a Texture .atlas and .png pair, then a second .json whose base adds a
   * trailing digit 3, again with only "std". Copying a group to add a new base means changing six
   * values and six field names. A field name and its value that disagree still compile without
   * complaint.
   */
  public static String spine_Atlas_NPC02_json = "spine/Atlas_NPC02.json";
  public static String Atlas_NPC02_std = "std";
  public static String spine_Atlas_NPC02Texture_atlas = "spine/Atlas_NPC02Texture.atlas";
  public static String spine_Atlas_NPC02Texture_png = "spine/Atlas_NPC02Texture.png";
  public static String spine_Atlas_NPC023_json = "spine/Atlas_NPC023.json";
  public static String Atlas_NPC023_std = "std";
  public static String spine_Atlas_NPC03_json = "spine/Atlas_NPC03.json";
  public static String Atlas_NPC03_std = "std";
  public static String spine_Atlas_NPC03Texture_atlas = "spine/Atlas_NPC03Texture.atlas";
  public static String spine_Atlas_NPC03Texture_png = "spine/Atlas_NPC03Texture.png";
  public static String spine_Atlas_NPC033_json = "spine/Atlas_NPC033.json";
  public static String Atlas_NPC033_std = "std";
  public static String spine_Atlas_NPC04_json = "spine/Atlas_NPC04.json";
  public static String Atlas_NPC04_std = "std";
  public static String spine_Atlas_NPC04Texture_atlas = "spine/Atlas_NPC04Texture.atlas";
  public static String spine_Atlas_NPC04Texture_png = "spine/Atlas_NPC04Texture.png";
  public static String spine_Atlas_NPC043_json = "spine/Atlas_NPC043.json";
  public static String Atlas_NPC043_std = "std";
  public static String spine_Atlas_NPC05_json = "spine/Atlas_NPC05.json";
  public static String Atlas_NPC05_std = "std";
  public static String spine_Atlas_NPC05Texture_atlas = "spine/Atlas_NPC05Texture.atlas";
  public static String spine_Atlas_NPC05Texture_png = "spine/Atlas_NPC05Texture.png";
  public static String spine_Atlas_NPC053_json = "spine/Atlas_NPC053.json";
  public static String Atlas_NPC053_std = "std";
  public static String spine_Atlas_NPC06_json = "spine/Atlas_NPC06.json";
  public static String Atlas_NPC06_std = "std";
  public static String spine_Atlas_NPC06Texture_atlas = "spine/Atlas_NPC06Texture.atlas";
  public static String spine_Atlas_NPC06Texture_png = "spine/Atlas_NPC06Texture.png";
  public static String spine_Atlas_NPC063_json = "spine/Atlas_NPC063.json";
  public static String Atlas_NPC063_std = "std";
  /**
   * The Atlas_NPC07 group breaks the six-field shape. After its Texture pair it lists two extra
   * .json bases, Atlas_NPC073 and Atlas_NPC074, each with its own "std" field, so the group spans
   * eight fields. Code that walked these groups by a fixed stride of six fields would lose
   * alignment from this point on.
   */
  public static String spine_Atlas_NPC07_json = "spine/Atlas_NPC07.json";
  public static String Atlas_NPC07_std = "std";
  public static String spine_Atlas_NPC07Texture_atlas = "spine/Atlas_NPC07Texture.atlas";
  public static String spine_Atlas_NPC07Texture_png = "spine/Atlas_NPC07Texture.png";
  public static String spine_Atlas_NPC073_json = "spine/Atlas_NPC073.json";
  public static String Atlas_NPC073_std = "std";
  /**
   * Atlas_NPC074 is one of three extra .json bases in the Atlas_ block besides the ones ending in
   * 3; the other two are Atlas_NPC132 and Atlas_NPC194. Like the bases ending in 3, it has no
   * texture pair of its own base name.
   */
  public static String spine_Atlas_NPC074_json = "spine/Atlas_NPC074.json";
  public static String Atlas_NPC074_std = "std";
  /**
   * Atlas_NPC08 resumes the six-field shape, which runs through Atlas_NPC12: a .json with "std", a
   * Texture .atlas and .png, then the base with a trailing 3 and its "std". Atlas_NPC083 and
   * Atlas_NPC08 differ by one character, in the field name and in the path, so a one-character
   * typo silently points at the other file.
   */
  public static String spine_Atlas_NPC08_json = "spine/Atlas_NPC08.json";
  public static String Atlas_NPC08_std = "std";
  public static String spine_Atlas_NPC08Texture_atlas = "spine/Atlas_NPC08Texture.atlas";
  public static String spine_Atlas_NPC08Texture_png = "spine/Atlas_NPC08Texture.png";
  public static String spine_Atlas_NPC083_json = "spine/Atlas_NPC083.json";
  public static String Atlas_NPC083_std = "std";
  public static String spine_Atlas_NPC09_json = "spine/Atlas_NPC09.json";
  public static String Atlas_NPC09_std = "std";
  public static String spine_Atlas_NPC09Texture_atlas = "spine/Atlas_NPC09Texture.atlas";
  public static String spine_Atlas_NPC09Texture_png = "spine/Atlas_NPC09Texture.png";
  public static String spine_Atlas_NPC093_json = "spine/Atlas_NPC093.json";
  public static String Atlas_NPC093_std = "std";
  /**
   * From Atlas_NPC10 on, the base numbers have two significant digits, and the extra .json still
   * appends a 3, giving Atlas_NPC103. In plain string order "spine/Atlas_NPC103.json" sorts before
   * "spine/Atlas_NPC11.json", because the character 0 precedes 1. A listing sorted by path
   * therefore interleaves these bases rather than grouping them by number.
   */
  public static String spine_Atlas_NPC10_json = "spine/Atlas_NPC10.json";
  public static String Atlas_NPC10_std = "std";
  public static String spine_Atlas_NPC10Texture_atlas = "spine/Atlas_NPC10Texture.atlas";
  public static String spine_Atlas_NPC10Texture_png = "spine/Atlas_NPC10Texture.png";
  public static String spine_Atlas_NPC103_json = "spine/Atlas_NPC103.json";
  public static String Atlas_NPC103_std = "std";
  public static String spine_Atlas_NPC11_json = "spine/Atlas_NPC11.json";
  public static String Atlas_NPC11_std = "std";
  public static String spine_Atlas_NPC11Texture_atlas = "spine/Atlas_NPC11Texture.atlas";
  public static String spine_Atlas_NPC11Texture_png = "spine/Atlas_NPC11Texture.png";
  public static String spine_Atlas_NPC113_json = "spine/Atlas_NPC113.json";
  public static String Atlas_NPC113_std = "std";
  public static String spine_Atlas_NPC12_json = "spine/Atlas_NPC12.json";
  public static String Atlas_NPC12_std = "std";
  public static String spine_Atlas_NPC12Texture_atlas = "spine/Atlas_NPC12Texture.atlas";
  public static String spine_Atlas_NPC12Texture_png = "spine/Atlas_NPC12Texture.png";
  public static String spine_Atlas_NPC123_json = "spine/Atlas_NPC123.json";
  public static String Atlas_NPC123_std = "std";
  /**
   * The Atlas_NPC13 group holds two extra .json bases, Atlas_NPC132 and Atlas_NPC133, after its
   * Texture pair, so like the Atlas_NPC07 group it spans eight fields. The name under each base is
   * again the single value "std".
   */
  public static String spine_Atlas_NPC13_json = "spine/Atlas_NPC13.json";
  public static String Atlas_NPC13_std = "std";
  public static String spine_Atlas_NPC13Texture_atlas = "spine/Atlas_NPC13Texture.atlas";
  public static String spine_Atlas_NPC13Texture_png = "spine/Atlas_NPC13Texture.png";
  public static String spine_Atlas_NPC132_json = "spine/Atlas_NPC132.json";
  public static String Atlas_NPC132_std = "std";
  public static String spine_Atlas_NPC133_json = "spine/Atlas_NPC133.json";
  public static String Atlas_NPC133_std = "std";
  /**
   * Atlas_NPC14 through Atlas_NPC18 return to six fields per group. Every _std field in the Atlas_
   * block holds the same string "std", so the value never tells one base from another. Only the
   * field name, and the .json path it sits under, does.
   */
  public static String spine_Atlas_NPC14_json = "spine/Atlas_NPC14.json";
  public static String Atlas_NPC14_std = "std";
  public static String spine_Atlas_NPC14Texture_atlas = "spine/Atlas_NPC14Texture.atlas";
  public static String spine_Atlas_NPC14Texture_png = "spine/Atlas_NPC14Texture.png";
  public static String spine_Atlas_NPC143_json = "spine/Atlas_NPC143.json";
  public static String Atlas_NPC143_std = "std";
  public static String spine_Atlas_NPC15_json = "spine/Atlas_NPC15.json";
  public static String Atlas_NPC15_std = "std";
  public static String spine_Atlas_NPC15Texture_atlas = "spine/Atlas_NPC15Texture.atlas";
  public static String spine_Atlas_NPC15Texture_png = "spine/Atlas_NPC15Texture.png";
  public static String spine_Atlas_NPC153_json = "spine/Atlas_NPC153.json";
  public static String Atlas_NPC153_std = "std";
  public static String spine_Atlas_NPC16_json = "spine/Atlas_NPC16.json";
  public static String Atlas_NPC16_std = "std";
  public static String spine_Atlas_NPC16Texture_atlas = "spine/Atlas_NPC16Texture.atlas";
  public static String spine_Atlas_NPC16Texture_png = "spine/Atlas_NPC16Texture.png";
  public static String spine_Atlas_NPC163_json = "spine/Atlas_NPC163.json";
  public static String Atlas_NPC163_std = "std";
  public static String spine_Atlas_NPC17_json = "spine/Atlas_NPC17.json";
  public static String Atlas_NPC17_std = "std";
  public static String spine_Atlas_NPC17Texture_atlas = "spine/Atlas_NPC17Texture.atlas";
  public static String spine_Atlas_NPC17Texture_png = "spine/Atlas_NPC17Texture.png";
  public static String spine_Atlas_NPC173_json = "spine/Atlas_NPC173.json";
  public static String Atlas_NPC173_std = "std";
  public static String spine_Atlas_NPC18_json = "spine/Atlas_NPC18.json";
  public static String Atlas_NPC18_std = "std";
  public static String spine_Atlas_NPC18Texture_atlas = "spine/Atlas_NPC18Texture.atlas";
  public static String spine_Atlas_NPC18Texture_png = "spine/Atlas_NPC18Texture.png";
  public static String spine_Atlas_NPC183_json = "spine/Atlas_NPC183.json";
  public static String Atlas_NPC183_std = "std";
  /**
   * The Atlas_NPC19 group again has two extra .json bases, Atlas_NPC193 and Atlas_NPC194, and
   * spans eight fields, the third and last group in this block with that length.
   */
  public static String spine_Atlas_NPC19_json = "spine/Atlas_NPC19.json";
  public static String Atlas_NPC19_std = "std";
  public static String spine_Atlas_NPC19Texture_atlas = "spine/Atlas_NPC19Texture.atlas";
  public static String spine_Atlas_NPC19Texture_png = "spine/Atlas_NPC19Texture.png";
  public static String spine_Atlas_NPC193_json = "spine/Atlas_NPC193.json";
  public static String Atlas_NPC193_std = "std";
  public static String spine_Atlas_NPC194_json = "spine/Atlas_NPC194.json";
  public static String Atlas_NPC194_std = "std";
  /**
   * Atlas_NPC20 and Atlas_NPC21 close the Atlas_ block. Across the whole block there are 45 .json
   * paths and 45 "std" name fields. There are 21 Texture pairs, one for each base from Atlas_NPC01
   * to Atlas_NPC21. The other 24 .json bases have no texture fields starting with their own base.
   */
  public static String spine_Atlas_NPC20_json = "spine/Atlas_NPC20.json";
  public static String Atlas_NPC20_std = "std";
  public static String spine_Atlas_NPC20Texture_atlas = "spine/Atlas_NPC20Texture.atlas";
  public static String spine_Atlas_NPC20Texture_png = "spine/Atlas_NPC20Texture.png";
  public static String spine_Atlas_NPC203_json = "spine/Atlas_NPC203.json";
  public static String Atlas_NPC203_std = "std";
  public static String spine_Atlas_NPC21_json = "spine/Atlas_NPC21.json";
  public static String Atlas_NPC21_std = "std";
  public static String spine_Atlas_NPC21Texture_atlas = "spine/Atlas_NPC21Texture.atlas";
  public static String spine_Atlas_NPC21Texture_png = "spine/Atlas_NPC21Texture.png";
  public static String spine_Atlas_NPC213_json = "spine/Atlas_NPC213.json";
  public static String Atlas_NPC213_std = "std";
  /**
   * The BT_ block starts here. BT_HuaYuan lists a single name, "atk", and the class declares no
   * texture field starting with BT_HuaYuan. Its capital Y sets it apart from the MOB_Huayuan bases
   * further down. Java identifiers and jar entry names are both matched case-sensitively, so the
   * two spellings name different fields and different files.
   */
  public static String spine_BT_HuaYuan_json = "spine/BT_HuaYuan.json";
  public static String BT_HuaYuan_atk = "atk";
  /**
   * BT_Jiucai lists atk, skill, stdA, stdB, stdC and xuli, the same six values found under the
   * lettered NPC_ bases later. Its lower-case c separates it from the NPC_JiuCai bases in both
   * field names and paths.
   */
  public static String spine_BT_Jiucai_json = "spine/BT_Jiucai.json";
  public static String BT_Jiucai_atk = "atk";
  public static String BT_Jiucai_skill = "skill";
  public static String BT_Jiucai_stdA = "stdA";
  public static String BT_Jiucai_stdB = "stdB";
  public static String BT_Jiucai_stdC = "stdC";
  public static String BT_Jiucai_xuli = "xuli";
  /**
   * BT_KingMao lists only death and walk, both without digits, while MOB_KingMao further down
   * numbers its deaths death1 and death2. Matching this list against the MOB_ one by value finds
   * walk but not death.
   */
  public static String spine_BT_KingMao_json = "spine/BT_KingMao.json";
  public static String BT_KingMao_death = "death";
  public static String BT_KingMao_walk = "walk";
  /**
   * BT_MOB_DangongMao puts MOB_ inside the BT_ prefix, so its field names carry both prefixes. Its
   * list uses a plain "std" where BT_Jiucai uses stdA to stdC. It has no death or walk values,
   * which MOB_DangongMao further down does have.
   */
  public static String spine_BT_MOB_DangongMao_json = "spine/BT_MOB_DangongMao.json";
  public static String BT_MOB_DangongMao_atk = "atk";
  public static String BT_MOB_DangongMao_skill = "skill";
  public static String BT_MOB_DangongMao_std = "std";
  public static String BT_MOB_DangongMao_xuli = "xuli";
  /**
   * BT_MOB_Daodanhou repeats the four values of BT_MOB_DangongMao exactly: atk, skill, std and
   * xuli. BT_MOB_MengjiA and BT_MOB_MifengA below use the same four, so these four BT_MOB_ bases
   * differ only in their .json paths.
   */
  public static String spine_BT_MOB_Daodanhou_json = "spine/BT_MOB_Daodanhou.json";
  public static String BT_MOB_Daodanhou_atk = "atk";
  public static String BT_MOB_Daodanhou_skill = "skill";
  public static String BT_MOB_Daodanhou_std = "std";
  public static String BT_MOB_Daodanhou_xuli = "xuli";
  /**
   * BT_MOB_Egg lists std and walk and no atk value, and the class declares no MOB_Egg base to
   * compare it with.
   */
  public static String spine_BT_MOB_Egg_json = "spine/BT_MOB_Egg.json";
  public static String BT_MOB_Egg_std = "std";
  public static String BT_MOB_Egg_walk = "walk";
  public static String spine_BT_MOB_MengjiA_json = "spine/BT_MOB_MengjiA.json";
  public static String BT_MOB_MengjiA_atk = "atk";
  public static String BT_MOB_MengjiA_skill = "skill";
  public static String BT_MOB_MengjiA_std = "std";
  public static String BT_MOB_MengjiA_xuli = "xuli";
  public static String spine_BT_MOB_MifengA_json = "spine/BT_MOB_MifengA.json";
  public static String BT_MOB_MifengA_atk = "atk";
  public static String BT_MOB_MifengA_skill = "skill";
  public static String BT_MOB_MifengA_std = "std";
  public static String BT_MOB_MifengA_xuli = "xuli";
  /**
   * BT_Nian numbers every value, death1, walk1 and walk2, while BT_KingMao above uses an
   * unnumbered death and walk. A plain "walk" therefore is not among the BT_Nian values.
   */
  public static String spine_BT_Nian_json = "spine/BT_Nian.json";
  public static String BT_Nian_death1 = "death1";
  public static String BT_Nian_walk1 = "walk1";
  public static String BT_Nian_walk2 = "walk2";
  /**
   * BT_NPC_RenShen has one name, "bullet", which appears under no other base in the class. The
   * texture fields right after use the base BT_RenShenTexture, which drops the NPC_ part.
   * Appending Texture to the .json base would give BT_NPC_RenShenTexture, a path no field
   * declares.
   */
  public static String spine_BT_NPC_RenShen_json = "spine/BT_NPC_RenShen.json";
  public static String BT_NPC_RenShen_bullet = "bullet";
  public static String spine_BT_RenShenTexture_atlas = "spine/BT_RenShenTexture.atlas";
  public static String spine_BT_RenShenTexture_png = "spine/BT_RenShenTexture.png";
  /**
   * The cover group has five .json bases: cover, cover2, cover3, cover4 and, after the texture
   * fields, coverZYW. Their names are numbered event values with gaps: cover has event1 to event3,
   * cover2 only event3, cover3 event1 to event3, and cover4 event1 and event2. cover_event3 and
   * cover2_event3 hold equal strings, so a value compared against one of them cannot show which
   * file it came from.
   */
  public static String spine_cover_json = "spine/cover.json";
  public static String cover_event1 = "event1";
  public static String cover_event2 = "event2";
  public static String cover_event3 = "event3";
  public static String spine_cover2_json = "spine/cover2.json";
  public static String cover2_event3 = "event3";
  public static String spine_cover3_json = "spine/cover3.json";
  public static String cover3_event1 = "event1";
  public static String cover3_event2 = "event2";
  public static String cover3_event3 = "event3";
  public static String spine_cover4_json = "spine/cover4.json";
  public static String cover4_event1 = "event1";
  public static String cover4_event2 = "event2";
  /**
   * One .atlas field serves the cover group, and five .png fields follow it: coverTexture.png,
   * then coverTexture2.png to coverTexture5.png. The first page carries no digit, so building page
   * names as "coverTexture" plus n matches the declared values only for n from 2 to 5.
   */
  public static String spine_coverTexture_atlas = "spine/coverTexture.atlas";
  public static String spine_coverTexture_png = "spine/coverTexture.png";
  public static String spine_coverTexture2_png = "spine/coverTexture2.png";
  public static String spine_coverTexture3_png = "spine/coverTexture3.png";
  public static String spine_coverTexture4_png = "spine/coverTexture4.png";
  public static String spine_coverTexture5_png = "spine/coverTexture5.png";
  /**
   * coverZYW is listed after the cover texture fields rather than with the other cover bases. Its
   * names, event1 and event2, repeat values already declared under cover, cover3 and cover4.
   */
  public static String spine_coverZYW_json = "spine/coverZYW.json";
  public static String coverZYW_event1 = "event1";
  public static String coverZYW_event2 = "event2";
  /**
   * EFF_Jzg numbers its attack values only from the second on: atk, atk2, atk3, atk4. The first is
   * "atk", not "atk1", so a loop building "atk" plus n works for n from 2 to 4 and needs a
   * separate case for the first. The base also lists skill and std, and its texture pair follows
   * directly.
   */
  public static String spine_EFF_Jzg_json = "spine/EFF_Jzg.json";
  public static String EFF_Jzg_atk = "atk";
  public static String EFF_Jzg_atk2 = "atk2";
  public static String EFF_Jzg_atk3 = "atk3";
  public static String EFF_Jzg_atk4 = "atk4";
  public static String EFF_Jzg_skill = "skill";
  public static String EFF_Jzg_std = "std";
  public static String spine_EFF_JzgTexture_atlas = "spine/EFF_JzgTexture.atlas";
  public static String spine_EFF_JzgTexture_png = "spine/EFF_JzgTexture.png";
  /**
   * EQUIP_gem, EQUIP_gold and EQUIP_iron each list exactly atk and std, and none has a texture
   * field of its own base. EQUIP_wood, with the same two values, comes after the EQUIP_track
   * group.
   */
  public static String spine_EQUIP_gem_json = "spine/EQUIP_gem.json";
  public static String EQUIP_gem_atk = "atk";
  public static String EQUIP_gem_std = "std";
  public static String spine_EQUIP_gold_json = "spine/EQUIP_gold.json";
  public static String EQUIP_gold_atk = "atk";
  public static String EQUIP_gold_std = "std";
  public static String spine_EQUIP_iron_json = "spine/EQUIP_iron.json";
  public static String EQUIP_iron_atk = "atk";
  public static String EQUIP_iron_std = "std";
  /**
   * EQUIP_track lists std and walk. Of the gem, gold, iron, track and wood bases, it is the only
   * one followed by a texture pair named for itself.
   */
  public static String spine_EQUIP_track_json = "spine/EQUIP_track.json";
  public static String EQUIP_track_std = "std";
  public static String EQUIP_track_walk = "walk";
  public static String spine_EQUIP_trackTexture_atlas = "spine/EQUIP_trackTexture.atlas";
  public static String spine_EQUIP_trackTexture_png = "spine/EQUIP_trackTexture.png";
  public static String spine_EQUIP_wood_json = "spine/EQUIP_wood.json";
  public static String EQUIP_wood_atk = "atk";
  public static String EQUIP_wood_std = "std";
  /**
   * The four EQUIP_zhanche bases, 01 to 04, list the same four values: death, hurt, std and walk.
   * So EQUIP_zhanche01_walk and EQUIP_zhanche04_walk are equal strings, and which field is used
   * only matters for the .json path it is paired with.
   */
  public static String spine_EQUIP_zhanche01_json = "spine/EQUIP_zhanche01.json";
  public static String EQUIP_zhanche01_death = "death";
  public static String EQUIP_zhanche01_hurt = "hurt";
  public static String EQUIP_zhanche01_std = "std";
  public static String EQUIP_zhanche01_walk = "walk";
  public static String spine_EQUIP_zhanche02_json = "spine/EQUIP_zhanche02.json";
  public static String EQUIP_zhanche02_death = "death";
  public static String EQUIP_zhanche02_hurt = "hurt";
  public static String EQUIP_zhanche02_std = "std";
  public static String EQUIP_zhanche02_walk = "walk";
  public static String spine_EQUIP_zhanche03_json = "spine/EQUIP_zhanche03.json";
  public static String EQUIP_zhanche03_death = "death";
  public static String EQUIP_zhanche03_hurt = "hurt";
  public static String EQUIP_zhanche03_std = "std";
  public static String EQUIP_zhanche03_walk = "walk";
  public static String spine_EQUIP_zhanche04_json = "spine/EQUIP_zhanche04.json";
  public static String EQUIP_zhanche04_death = "death";
  public static String EQUIP_zhanche04_hurt = "hurt";
  public static String EQUIP_zhanche04_std = "std";
  public static String EQUIP_zhanche04_walk = "walk";
  /**
   * After the four zhanche .json paths come one .atlas and three .png fields: the unnumbered page,
   * then pages 2 and 3. Four .json bases against three .png pages means the fields give no
   * one-to-one mapping between a zhanche base and a page.
   */
  public static String spine_EQUIP_zhancheTexture_atlas = "spine/EQUIP_zhancheTexture.atlas";
  public static String spine_EQUIP_zhancheTexture_png = "spine/EQUIP_zhancheTexture.png";
  public static String spine_EQUIP_zhancheTexture2_png = "spine/EQUIP_zhancheTexture2.png";
  public static String spine_EQUIP_zhancheTexture3_png = "spine/EQUIP_zhancheTexture3.png";
  /**
   * Fever lists end and std, with its texture pair right after. MOB_Feverstone further down is a
   * separate base with its own texture fields; the shared Fever prefix does not link them.
   */
  public static String spine_Fever_json = "spine/Fever.json";
  public static String Fever_end = "end";
  public static String Fever_std = "std";
  public static String spine_FeverTexture_atlas = "spine/FeverTexture.atlas";
  public static String spine_FeverTexture_png = "spine/FeverTexture.png";
  /**
   * firework lists a single value, event1, and the class declares no texture field starting with
   * firework. Its lower-case base, like cover and htp, sits among the upper-case bases only in an
   * order that ignores case. In plain string order every upper-case letter precedes every
   * lower-case one.
   */
  public static String spine_firework_json = "spine/firework.json";
  public static String firework_event1 = "event1";
  /**
   * htp numbers its five values atk1 to atk5 from 1, unlike EFF_Jzg above. htp2 lists htp_01 to
   * htp_05, whose values contain an underscore and a zero-padded number. The field name
   * htp2_htp_01 is the base htp2, an underscore, then the value unchanged.
   */
  public static String spine_htp_json = "spine/htp.json";
  public static String htp_atk1 = "atk1";
  public static String htp_atk2 = "atk2";
  public static String htp_atk3 = "atk3";
  public static String htp_atk4 = "atk4";
  public static String htp_atk5 = "atk5";
  public static String spine_htp2_json = "spine/htp2.json";
  /**
   * Worked example: for n = 3, "htp_0" + n gives "htp_03", equal to htp2_htp_03. For n = 10 the
   * same expression gives "htp_010", which no field holds. That pattern covers n from 1 to 9, and
   * the class declares values for 1 to 5.
   */
  public static String htp2_htp_01 = "htp_01";
  public static String htp2_htp_02 = "htp_02";
  public static String htp2_htp_03 = "htp_03";
  public static String htp2_htp_04 = "htp_04";
  public static String htp2_htp_05 = "htp_05";
  /**
   * One texture pair, htpTexture, follows both htp and htp2, and the class declares no htp2Texture
   * field.
   */
  public static String spine_htpTexture_atlas = "spine/htpTexture.atlas";
  public static String spine_htpTexture_png = "spine/htpTexture.png";
  /**
   * IL_Start00 differs from its siblings: its six values are st1 to st6, while IL_Start01 to
   * IL_Start06 use std1 and up. "st1" and "std1" share only the letters st and neither is a prefix
   * of the other, so a name from one list cannot stand in for the other.
   */
  public static String spine_IL_Start00_json = "spine/IL_Start00.json";
  public static String IL_Start00_st1 = "st1";
  public static String IL_Start00_st2 = "st2";
  public static String IL_Start00_st3 = "st3";
  public static String IL_Start00_st4 = "st4";
  public static String IL_Start00_st5 = "st5";
  public static String IL_Start00_st6 = "st6";
  /**
   * IL_Start01 to IL_Start06 list one to three std values each: two for 01, 02, 03 and 06, one for
   * 04 and three for 05. For IL_Start04 only std1 is declared, so std2 has no field there.
   */
  public static String spine_IL_Start01_json = "spine/IL_Start01.json";
  public static String IL_Start01_std1 = "std1";
  public static String IL_Start01_std2 = "std2";
  public static String spine_IL_Start02_json = "spine/IL_Start02.json";
  public static String IL_Start02_std1 = "std1";
  public static String IL_Start02_std2 = "std2";
  public static String spine_IL_Start03_json = "spine/IL_Start03.json";
  public static String IL_Start03_std1 = "std1";
  public static String IL_Start03_std2 = "std2";
  public static String spine_IL_Start04_json = "spine/IL_Start04.json";
  public static String IL_Start04_std1 = "std1";
  public static String spine_IL_Start05_json = "spine/IL_Start05.json";
  public static String IL_Start05_std1 = "std1";
  public static String IL_Start05_std2 = "std2";
  public static String IL_Start05_std3 = "std3";
  public static String spine_IL_Start06_json = "spine/IL_Start06.json";
  public static String IL_Start06_std1 = "std1";
  public static String IL_Start06_std2 = "std2";
  /**
   * Seven IL_Start .json bases precede one .atlas and six .png fields: IL_StartTexture.png, then
   * IL_StartTexture2.png to IL_StartTexture6.png. As in the cover group, the first page has no
   * digit and page numbers start at 2.
   */
  public static String spine_IL_StartTexture_atlas = "spine/IL_StartTexture.atlas";
  public static String spine_IL_StartTexture_png = "spine/IL_StartTexture.png";
  public static String spine_IL_StartTexture2_png = "spine/IL_StartTexture2.png";
  public static String spine_IL_StartTexture3_png = "spine/IL_StartTexture3.png";
  public static String spine_IL_StartTexture4_png = "spine/IL_StartTexture4.png";
  public static String spine_IL_StartTexture5_png = "spine/IL_StartTexture5.png";
  public static String spine_IL_StartTexture6_png = "spine/IL_StartTexture6.png";
  /**
   * MAP_Anime lists jump, std1 and std2. It is the one MAP_ base in the class, and its texture
   * pair follows directly.
   */
  public static String spine_MAP_Anime_json = "spine/MAP_Anime.json";
  public static String MAP_Anime_jump = "jump";
  public static String MAP_Anime_std1 = "std1";
  public static String MAP_Anime_std2 = "std2";
  public static String spine_MAP_AnimeTexture_atlas = "spine/MAP_AnimeTexture.atlas";
  public static String spine_MAP_AnimeTexture_png = "spine/MAP_AnimeTexture.png";
  /**
   * The MOB_ block starts here and runs to MOB_Zyw. MOB_Baoxiangmiao lists both "st" and "std".
   * Since "st" is a prefix of "std", startsWith("st") matches both values and only equals
   * separates them. Its texture pair follows its five names.
   */
  public static String spine_MOB_Baoxiangmiao_json = "spine/MOB_Baoxiangmiao.json";
  public static String MOB_Baoxiangmiao_death1 = "death1";
  public static String MOB_Baoxiangmiao_hurt = "hurt";
  public static String MOB_Baoxiangmiao_run = "run";
  public static String MOB_Baoxiangmiao_st = "st";
  public static String MOB_Baoxiangmiao_std = "std";
  public static String spine_MOB_BaoxiangmiaoTexture_atlas = "spine/MOB_BaoxiangmiaoTexture.atlas";
  public static String spine_MOB_BaoxiangmiaoTexture_png = "spine/MOB_BaoxiangmiaoTexture.png";
  /**
   * MOB_BigLong lists seven values, including smile, which appears elsewhere only under
   * MOB_Elephant. Its death value is death1 even though this base lists no death2.
   */
  public static String spine_MOB_BigLong_json = "spine/MOB_BigLong.json";
  public static String MOB_BigLong_atk = "atk";
  public static String MOB_BigLong_death1 = "death1";
  public static String MOB_BigLong_hurt = "hurt";
  public static String MOB_BigLong_skill1 = "skill1";
  public static String MOB_BigLong_smile = "smile";
  public static String MOB_BigLong_std = "std";
  public static String MOB_BigLong_walk = "walk";
  public static String spine_MOB_BigLongTexture_atlas = "spine/MOB_BigLongTexture.atlas";
  public static String spine_MOB_BigLongTexture_png = "spine/MOB_BigLongTexture.png";
  /**
   * MOB_Bosstu uses an unnumbered death, plus leave, st and std. MOB_BigLong above says death1
   * where this base says death, so a single constant cannot name the death value for both.
   */
  public static String spine_MOB_Bosstu_json = "spine/MOB_Bosstu.json";
  public static String MOB_Bosstu_death = "death";
  public static String MOB_Bosstu_hurt = "hurt";
  public static String MOB_Bosstu_leave = "leave";
  public static String MOB_Bosstu_st = "st";
  public static String MOB_Bosstu_std = "std";
  public static String spine_MOB_BosstuTexture_atlas = "spine/MOB_BosstuTexture.atlas";
  public static String spine_MOB_BosstuTexture_png = "spine/MOB_BosstuTexture.png";
  /**
   * MOB_Buluozhu lists seven values. MOB_Buluozhu_dark, after its texture pair, repeats all seven
   * as equal strings, one field per value. The _dark .json has no texture fields of its own base,
   * and that holds for every _dark base in the class.
   */
  public static String spine_MOB_Buluozhu_json = "spine/MOB_Buluozhu.json";
  public static String MOB_Buluozhu_atk = "atk";
  public static String MOB_Buluozhu_death1 = "death1";
  public static String MOB_Buluozhu_death2 = "death2";
  public static String MOB_Buluozhu_hurt = "hurt";
  public static String MOB_Buluozhu_skill1 = "skill1";
  public static String MOB_Buluozhu_std = "std";
  public static String MOB_Buluozhu_walk = "walk";
  public static String spine_MOB_BuluozhuTexture_atlas = "spine/MOB_BuluozhuTexture.atlas";
  public static String spine_MOB_BuluozhuTexture_png = "spine/MOB_BuluozhuTexture.png";
  /**
   * For a _dark base the field names insert _dark between the base and the value, so
   * MOB_Buluozhu_dark_walk and MOB_Buluozhu_walk both hold "walk". Only the paired .json path
   * differs: spine/MOB_Buluozhu_dark.json versus spine/MOB_Buluozhu.json.
   */
  public static String spine_MOB_Buluozhu_dark_json = "spine/MOB_Buluozhu_dark.json";
  public static String MOB_Buluozhu_dark_atk = "atk";
  public static String MOB_Buluozhu_dark_death1 = "death1";
  public static String MOB_Buluozhu_dark_death2 = "death2";
  public static String MOB_Buluozhu_dark_hurt = "hurt";
  public static String MOB_Buluozhu_dark_skill1 = "skill1";
  public static String MOB_Buluozhu_dark_std = "std";
  public static String MOB_Buluozhu_dark_walk = "walk";
  /**
   * MOB_CaochaMao and its _dark twin list the same six values: atk, death1, death2, hurt, std and
   * walk. The class declares no texture field starting with MOB_CaochaMao.
   */
  public static String spine_MOB_CaochaMao_json = "spine/MOB_CaochaMao.json";
  public static String MOB_CaochaMao_atk = "atk";
  public static String MOB_CaochaMao_death1 = "death1";
  public static String MOB_CaochaMao_death2 = "death2";
  public static String MOB_CaochaMao_hurt = "hurt";
  public static String MOB_CaochaMao_std = "std";
  public static String MOB_CaochaMao_walk = "walk";
  public static String spine_MOB_CaochaMao_dark_json = "spine/MOB_CaochaMao_dark.json";
  public static String MOB_CaochaMao_dark_atk = "atk";
  public static String MOB_CaochaMao_dark_death1 = "death1";
  public static String MOB_CaochaMao_dark_death2 = "death2";
  public static String MOB_CaochaMao_dark_hurt = "hurt";
  public static String MOB_CaochaMao_dark_std = "std";
  public static String MOB_CaochaMao_dark_walk = "walk";
  /**
   * MOB_ChelunMao1 numbers its whole set: atk1 to atk3, death1 and death2, hurt1 to hurt3, skill1,
   * std1 to std3 and walk1 to walk3, fifteen fields in all. Unlike MOB_ChelunMao2 and
   * MOB_ChelunMao3 below, it has no unnumbered atk, hurt, std or walk.
   */
  public static String spine_MOB_ChelunMao1_json = "spine/MOB_ChelunMao1.json";
  public static String MOB_ChelunMao1_atk1 = "atk1";
  public static String MOB_ChelunMao1_atk2 = "atk2";
  public static String MOB_ChelunMao1_atk3 = "atk3";
  public static String MOB_ChelunMao1_death1 = "death1";
  public static String MOB_ChelunMao1_death2 = "death2";
  public static String MOB_ChelunMao1_hurt1 = "hurt1";
  public static String MOB_ChelunMao1_hurt2 = "hurt2";
  public static String MOB_ChelunMao1_hurt3 = "hurt3";
  public static String MOB_ChelunMao1_skill1 = "skill1";
  public static String MOB_ChelunMao1_std1 = "std1";
  public static String MOB_ChelunMao1_std2 = "std2";
  public static String MOB_ChelunMao1_std3 = "std3";
  public static String MOB_ChelunMao1_walk1 = "walk1";
  public static String MOB_ChelunMao1_walk2 = "walk2";
  public static String MOB_ChelunMao1_walk3 = "walk3";
  /**
   * MOB_ChelunMao1_dark repeats the same fifteen values one for one. Java links no base field to
   * its _dark counterpart, so adding a value to one list means adding it to the other by hand.
   */
  public static String spine_MOB_ChelunMao1_dark_json = "spine/MOB_ChelunMao1_dark.json";
  public static String MOB_ChelunMao1_dark_atk1 = "atk1";
  public static String MOB_ChelunMao1_dark_atk2 = "atk2";
  public static String MOB_ChelunMao1_dark_atk3 = "atk3";
  public static String MOB_ChelunMao1_dark_death1 = "death1";
  public static String MOB_ChelunMao1_dark_death2 = "death2";
  public static String MOB_ChelunMao1_dark_hurt1 = "hurt1";
  public static String MOB_ChelunMao1_dark_hurt2 = "hurt2";
  public static String MOB_ChelunMao1_dark_hurt3 = "hurt3";
  public static String MOB_ChelunMao1_dark_skill1 = "skill1";
  public static String MOB_ChelunMao1_dark_std1 = "std1";
  public static String MOB_ChelunMao1_dark_std2 = "std2";
  public static String MOB_ChelunMao1_dark_std3 = "std3";
  public static String MOB_ChelunMao1_dark_walk1 = "walk1";
  public static String MOB_ChelunMao1_dark_walk2 = "walk2";
  public static String MOB_ChelunMao1_dark_walk3 = "walk3";
  /**
   * MOB_ChelunMao2 and MOB_ChelunMao3 use unnumbered atk, hurt, std and walk, and MOB_ChelunMao3
   * adds skill1. None of the three ChelunMao bases has a texture field with its own base name.
   */
  public static String spine_MOB_ChelunMao2_json = "spine/MOB_ChelunMao2.json";
  public static String MOB_ChelunMao2_atk = "atk";
  public static String MOB_ChelunMao2_death1 = "death1";
  public static String MOB_ChelunMao2_death2 = "death2";
  public static String MOB_ChelunMao2_hurt = "hurt";
  public static String MOB_ChelunMao2_std = "std";
  public static String MOB_ChelunMao2_walk = "walk";
  public static String spine_MOB_ChelunMao3_json = "spine/MOB_ChelunMao3.json";
  public static String MOB_ChelunMao3_atk = "atk";
  public static String MOB_ChelunMao3_death1 = "death1";
  public static String MOB_ChelunMao3_death2 = "death2";
  public static String MOB_ChelunMao3_hurt = "hurt";
  public static String MOB_ChelunMao3_skill1 = "skill1";
  public static String MOB_ChelunMao3_std = "std";
  public static String MOB_ChelunMao3_walk = "walk";
  /**
   * MOB_DangongMao and its _dark twin list six values, with the deaths numbered and the rest not.
   * BT_MOB_DangongMao near the top shares only atk and std with this list.
   */
  public static String spine_MOB_DangongMao_json = "spine/MOB_DangongMao.json";
  public static String MOB_DangongMao_atk = "atk";
  public static String MOB_DangongMao_death1 = "death1";
  public static String MOB_DangongMao_death2 = "death2";
  public static String MOB_DangongMao_hurt = "hurt";
  public static String MOB_DangongMao_std = "std";
  public static String MOB_DangongMao_walk = "walk";
  public static String spine_MOB_DangongMao_dark_json = "spine/MOB_DangongMao_dark.json";
  public static String MOB_DangongMao_dark_atk = "atk";
  public static String MOB_DangongMao_dark_death1 = "death1";
  public static String MOB_DangongMao_dark_death2 = "death2";
  public static String MOB_DangongMao_dark_hurt = "hurt";
  public static String MOB_DangongMao_dark_std = "std";
  public static String MOB_DangongMao_dark_walk = "walk";
  /**
   * MOB_Daodanhou numbers its skills, skill1 and skill2, and lists a single death1. Its texture
   * pair follows its names.
   */
  public static String spine_MOB_Daodanhou_json = "spine/MOB_Daodanhou.json";
  public static String MOB_Daodanhou_atk = "atk";
  public static String MOB_Daodanhou_death1 = "death1";
  public static String MOB_Daodanhou_hurt = "hurt";
  public static String MOB_Daodanhou_skill1 = "skill1";
  public static String MOB_Daodanhou_skill2 = "skill2";
  public static String MOB_Daodanhou_std = "std";
  public static String MOB_Daodanhou_walk = "walk";
  public static String spine_MOB_DaodanhouTexture_atlas = "spine/MOB_DaodanhouTexture.atlas";
  public static String spine_MOB_DaodanhouTexture_png = "spine/MOB_DaodanhouTexture.png";
  /**
   * MOB_Dazui lists std and std2 but no std1. A loop over "std" plus n starting at 1 would ask for
   * std1, which no field here holds, and would skip the unnumbered first value. Its texture pair
   * follows.
   */
  public static String spine_MOB_Dazui_json = "spine/MOB_Dazui.json";
  public static String MOB_Dazui_atk = "atk";
  public static String MOB_Dazui_death1 = "death1";
  public static String MOB_Dazui_hurt = "hurt";
  public static String MOB_Dazui_std = "std";
  public static String MOB_Dazui_std2 = "std2";
  public static String spine_MOB_DazuiTexture_atlas = "spine/MOB_DazuiTexture.atlas";
  public static String spine_MOB_DazuiTexture_png = "spine/MOB_DazuiTexture.png";
  /**
   * MOB_Elephant uses an unnumbered skill where MOB_BigLong uses skill1. The other six values of
   * the two bases match: atk, death1, hurt, smile, std and walk.
   */
  public static String spine_MOB_Elephant_json = "spine/MOB_Elephant.json";
  public static String MOB_Elephant_atk = "atk";
  public static String MOB_Elephant_death1 = "death1";
  public static String MOB_Elephant_hurt = "hurt";
  public static String MOB_Elephant_skill = "skill";
  public static String MOB_Elephant_smile = "smile";
  public static String MOB_Elephant_std = "std";
  public static String MOB_Elephant_walk = "walk";
  public static String spine_MOB_ElephantTexture_atlas = "spine/MOB_ElephantTexture.atlas";
  public static String spine_MOB_ElephantTexture_png = "spine/MOB_ElephantTexture.png";
  /**
   * MOB_Feverstone lists only std and walk and has its own texture pair. It shares nothing with
   * the Fever base above beyond the first letters of its path.
   */
  public static String spine_MOB_Feverstone_json = "spine/MOB_Feverstone.json";
  public static String MOB_Feverstone_std = "std";
  public static String MOB_Feverstone_walk = "walk";
  public static String spine_MOB_FeverstoneTexture_atlas = "spine/MOB_FeverstoneTexture.atlas";
  public static String spine_MOB_FeverstoneTexture_png = "spine/MOB_FeverstoneTexture.png";
  /**
   * MOB_FireTE lists death1, hurt, std and walk, with no atk value. MOB_RockTE further down lists
   * the same four values and also has its own texture pair.
   */
  public static String spine_MOB_FireTE_json = "spine/MOB_FireTE.json";
  public static String MOB_FireTE_death1 = "death1";
  public static String MOB_FireTE_hurt = "hurt";
  public static String MOB_FireTE_std = "std";
  public static String MOB_FireTE_walk = "walk";
  public static String spine_MOB_FireTETexture_atlas = "spine/MOB_FireTETexture.atlas";
  public static String spine_MOB_FireTETexture_png = "spine/MOB_FireTETexture.png";
  /**
   * MOB_FlowerA and MOB_FlowerB each list one value, st1, and the class declares no texture field
   * starting with MOB_Flower.
   */
  public static String spine_MOB_FlowerA_json = "spine/MOB_FlowerA.json";
  public static String MOB_FlowerA_st1 = "st1";
  public static String spine_MOB_FlowerB_json = "spine/MOB_FlowerB.json";
  public static String MOB_FlowerB_st1 = "st1";
  /**
   * MOB_Gegeji and MOB_Gegeji2 list the same ten values, including skill1 to skill4, and neither
   * is followed by a texture field of its own base. The unsuffixed base paired with a base ending
   * in 2 recurs under MOB_Pizi, MOB_TuolaMao and MOB_Zhadanmiao.
   */
  public static String spine_MOB_Gegeji_json = "spine/MOB_Gegeji.json";
  public static String MOB_Gegeji_atk = "atk";
  public static String MOB_Gegeji_death1 = "death1";
  public static String MOB_Gegeji_death2 = "death2";
  public static String MOB_Gegeji_hurt = "hurt";
  public static String MOB_Gegeji_skill1 = "skill1";
  public static String MOB_Gegeji_skill2 = "skill2";
  public static String MOB_Gegeji_skill3 = "skill3";
  public static String MOB_Gegeji_skill4 = "skill4";
  public static String MOB_Gegeji_std = "std";
  public static String MOB_Gegeji_walk = "walk";
  public static String spine_MOB_Gegeji2_json = "spine/MOB_Gegeji2.json";
  public static String MOB_Gegeji2_atk = "atk";
  public static String MOB_Gegeji2_death1 = "death1";
  public static String MOB_Gegeji2_death2 = "death2";
  public static String MOB_Gegeji2_hurt = "hurt";
  public static String MOB_Gegeji2_skill1 = "skill1";
  public static String MOB_Gegeji2_skill2 = "skill2";
  public static String MOB_Gegeji2_skill3 = "skill3";
  public static String MOB_Gegeji2_skill4 = "skill4";
  public static String MOB_Gegeji2_std = "std";
  public static String MOB_Gegeji2_walk = "walk";
  /**
   * MOB_HuacaoMao lists six values and is followed by its own texture pair. MOB_CaochaMao, which
   * shares the Mao ending, has none, so the ending says nothing about whether texture fields
   * exist.
   */
  public static String spine_MOB_HuacaoMao_json = "spine/MOB_HuacaoMao.json";
  public static String MOB_HuacaoMao_atk = "atk";
  public static String MOB_HuacaoMao_death1 = "death1";
  public static String MOB_HuacaoMao_death2 = "death2";
  public static String MOB_HuacaoMao_hurt = "hurt";
  public static String MOB_HuacaoMao_std = "std";
  public static String MOB_HuacaoMao_walk = "walk";
  public static String spine_MOB_HuacaoMaoTexture_atlas = "spine/MOB_HuacaoMaoTexture.atlas";
  public static String spine_MOB_HuacaoMaoTexture_png = "spine/MOB_HuacaoMaoTexture.png";
  /**
   * MOB_Huayuan1 and MOB_Huayuan2 list the same nine values, including both skill and skill2 and
   * both st and std. The texture pair that follows is named MOB_HuayuanTexture, without either
   * digit. Neither .json base with Texture appended gives its path.
   */
  public static String spine_MOB_Huayuan1_json = "spine/MOB_Huayuan1.json";
  public static String MOB_Huayuan1_atk = "atk";
  public static String MOB_Huayuan1_death1 = "death1";
  public static String MOB_Huayuan1_death2 = "death2";
  public static String MOB_Huayuan1_hurt = "hurt";
  public static String MOB_Huayuan1_skill = "skill";
  public static String MOB_Huayuan1_skill2 = "skill2";
  public static String MOB_Huayuan1_st = "st";
  public static String MOB_Huayuan1_std = "std";
  public static String MOB_Huayuan1_walk = "walk";
  public static String spine_MOB_Huayuan2_json = "spine/MOB_Huayuan2.json";
  public static String MOB_Huayuan2_atk = "atk";
  public static String MOB_Huayuan2_death1 = "death1";
  public static String MOB_Huayuan2_death2 = "death2";
  public static String MOB_Huayuan2_hurt = "hurt";
  public static String MOB_Huayuan2_skill = "skill";
  public static String MOB_Huayuan2_skill2 = "skill2";
  public static String MOB_Huayuan2_st = "st";
  public static String MOB_Huayuan2_std = "std";
  public static String MOB_Huayuan2_walk = "walk";
  public static String spine_MOB_HuayuanTexture_atlas = "spine/MOB_HuayuanTexture.atlas";
  public static String spine_MOB_HuayuanTexture_png = "spine/MOB_HuayuanTexture.png";
  /**
   * The six MOB_Jichemao bases share one pattern. Bases 1 to 4 list atk, death1, death2, hurt, std
   * and walk, while 5 and 6 add an unnumbered skill. A single texture pair, MOB_JichemaoTexture,
   * follows the six .json paths.
   */
  public static String spine_MOB_Jichemao1_json = "spine/MOB_Jichemao1.json";
  public static String MOB_Jichemao1_atk = "atk";
  public static String MOB_Jichemao1_death1 = "death1";
  public static String MOB_Jichemao1_death2 = "death2";
  public static String MOB_Jichemao1_hurt = "hurt";
  public static String MOB_Jichemao1_std = "std";
  public static String MOB_Jichemao1_walk = "walk";
  public static String spine_MOB_Jichemao2_json = "spine/MOB_Jichemao2.json";
  public static String MOB_Jichemao2_atk = "atk";
  public static String MOB_Jichemao2_death1 = "death1";
  public static String MOB_Jichemao2_death2 = "death2";
  public static String MOB_Jichemao2_hurt = "hurt";
  public static String MOB_Jichemao2_std = "std";
  public static String MOB_Jichemao2_walk = "walk";
  public static String spine_MOB_Jichemao3_json = "spine/MOB_Jichemao3.json";
  public static String MOB_Jichemao3_atk = "atk";
  public static String MOB_Jichemao3_death1 = "death1";
  public static String MOB_Jichemao3_death2 = "death2";
  public static String MOB_Jichemao3_hurt = "hurt";
  public static String MOB_Jichemao3_std = "std";
  public static String MOB_Jichemao3_walk = "walk";
  public static String spine_MOB_Jichemao4_json = "spine/MOB_Jichemao4.json";
  public static String MOB_Jichemao4_atk = "atk";
  public static String MOB_Jichemao4_death1 = "death1";
  public static String MOB_Jichemao4_death2 = "death2";
  public static String MOB_Jichemao4_hurt = "hurt";
  public static String MOB_Jichemao4_std = "std";
  public static String MOB_Jichemao4_walk = "walk";
  public static String spine_MOB_Jichemao5_json = "spine/MOB_Jichemao5.json";
  public static String MOB_Jichemao5_atk = "atk";
  public static String MOB_Jichemao5_death1 = "death1";
  public static String MOB_Jichemao5_death2 = "death2";
  public static String MOB_Jichemao5_hurt = "hurt";
  public static String MOB_Jichemao5_skill = "skill";
  public static String MOB_Jichemao5_std = "std";
  public static String MOB_Jichemao5_walk = "walk";
  public static String spine_MOB_Jichemao6_json = "spine/MOB_Jichemao6.json";
  public static String MOB_Jichemao6_atk = "atk";
  public static String MOB_Jichemao6_death1 = "death1";
  public static String MOB_Jichemao6_death2 = "death2";
  public static String MOB_Jichemao6_hurt = "hurt";
  public static String MOB_Jichemao6_skill = "skill";
  public static String MOB_Jichemao6_std = "std";
  public static String MOB_Jichemao6_walk = "walk";
  public static String spine_MOB_JichemaoTexture_atlas = "spine/MOB_JichemaoTexture.atlas";
  public static String spine_MOB_JichemaoTexture_png = "spine/MOB_JichemaoTexture.png";
  /**
   * MOB_Jijuxie lists seven values, with no atk and with skill1 and skill2. Its texture pair sits
   * between it and MOB_Jijuxie_dark, which repeats the same seven.
   */
  public static String spine_MOB_Jijuxie_json = "spine/MOB_Jijuxie.json";
  public static String MOB_Jijuxie_death1 = "death1";
  public static String MOB_Jijuxie_death2 = "death2";
  public static String MOB_Jijuxie_hurt = "hurt";
  public static String MOB_Jijuxie_skill1 = "skill1";
  public static String MOB_Jijuxie_skill2 = "skill2";
  public static String MOB_Jijuxie_std = "std";
  public static String MOB_Jijuxie_walk = "walk";
  public static String spine_MOB_JijuxieTexture_atlas = "spine/MOB_JijuxieTexture.atlas";
  public static String spine_MOB_JijuxieTexture_png = "spine/MOB_JijuxieTexture.png";
  public static String spine_MOB_Jijuxie_dark_json = "spine/MOB_Jijuxie_dark.json";
  public static String MOB_Jijuxie_dark_death1 = "death1";
  public static String MOB_Jijuxie_dark_death2 = "death2";
  public static String MOB_Jijuxie_dark_hurt = "hurt";
  public static String MOB_Jijuxie_dark_skill1 = "skill1";
  public static String MOB_Jijuxie_dark_skill2 = "skill2";
  public static String MOB_Jijuxie_dark_std = "std";
  public static String MOB_Jijuxie_dark_walk = "walk";
  /**
   * MOB_Jinbitu and MOB_Jinbitu2 to MOB_Jinbitu4 share eight values: death1, duck1, duck2, hurt,
   * run, std1, std2 and walk. The same eight recur under MOB_Qqmb, MOB_Qqmg, MOB_Qqmr, MOB_Qqmy,
   * MOB_SDM and MOB_Zyw, so a value alone does not show which base it came from.
   */
  public static String spine_MOB_Jinbitu_json = "spine/MOB_Jinbitu.json";
  public static String MOB_Jinbitu_death1 = "death1";
  public static String MOB_Jinbitu_duck1 = "duck1";
  public static String MOB_Jinbitu_duck2 = "duck2";
  public static String MOB_Jinbitu_hurt = "hurt";
  public static String MOB_Jinbitu_run = "run";
  public static String MOB_Jinbitu_std1 = "std1";
  public static String MOB_Jinbitu_std2 = "std2";
  public static String MOB_Jinbitu_walk = "walk";
  public static String spine_MOB_Jinbitu2_json = "spine/MOB_Jinbitu2.json";
  public static String MOB_Jinbitu2_death1 = "death1";
  public static String MOB_Jinbitu2_duck1 = "duck1";
  public static String MOB_Jinbitu2_duck2 = "duck2";
  public static String MOB_Jinbitu2_hurt = "hurt";
  public static String MOB_Jinbitu2_run = "run";
  public static String MOB_Jinbitu2_std1 = "std1";
  public static String MOB_Jinbitu2_std2 = "std2";
  public static String MOB_Jinbitu2_walk = "walk";
  public static String spine_MOB_Jinbitu3_json = "spine/MOB_Jinbitu3.json";
  public static String MOB_Jinbitu3_death1 = "death1";
  public static String MOB_Jinbitu3_duck1 = "duck1";
  public static String MOB_Jinbitu3_duck2 = "duck2";
  public static String MOB_Jinbitu3_hurt = "hurt";
  public static String MOB_Jinbitu3_run = "run";
  public static String MOB_Jinbitu3_std1 = "std1";
  public static String MOB_Jinbitu3_std2 = "std2";
  public static String MOB_Jinbitu3_walk = "walk";
  public static String spine_MOB_Jinbitu4_json = "spine/MOB_Jinbitu4.json";
  public static String MOB_Jinbitu4_death1 = "death1";
  public static String MOB_Jinbitu4_duck1 = "duck1";
  public static String MOB_Jinbitu4_duck2 = "duck2";
  public static String MOB_Jinbitu4_hurt = "hurt";
  public static String MOB_Jinbitu4_run = "run";
  public static String MOB_Jinbitu4_std1 = "std1";
  public static String MOB_Jinbitu4_std2 = "std2";
  public static String MOB_Jinbitu4_walk = "walk";
  /**
   * One texture pair, MOB_JinbituTexture, follows the four Jinbitu .json paths. Its base has no
   * digit, so it matches the first .json base with Texture appended but not the other three.
   */
  public static String spine_MOB_JinbituTexture_atlas = "spine/MOB_JinbituTexture.atlas";
  public static String spine_MOB_JinbituTexture_png = "spine/MOB_JinbituTexture.png";
  /**
   * MOB_KingMao lists ten values, with skill1 to skill3 and both st and std. MOB_KingMaoCloud
   * follows, and the single MOB_KingMaoTexture pair comes after both .json paths.
   */
  public static String spine_MOB_KingMao_json = "spine/MOB_KingMao.json";
  public static String MOB_KingMao_atk = "atk";
  public static String MOB_KingMao_death1 = "death1";
  public static String MOB_KingMao_death2 = "death2";
  public static String MOB_KingMao_hurt = "hurt";
  public static String MOB_KingMao_skill1 = "skill1";
  public static String MOB_KingMao_skill2 = "skill2";
  public static String MOB_KingMao_skill3 = "skill3";
  public static String MOB_KingMao_st = "st";
  public static String MOB_KingMao_std = "std";
  public static String MOB_KingMao_walk = "walk";
  /**
   * MOB_KingMaoCloud lists death, hurt and walk, with death unnumbered, while MOB_KingMao just
   * above numbers its deaths. The two bases therefore disagree on the death value despite the
   * shared prefix.
   */
  public static String spine_MOB_KingMaoCloud_json = "spine/MOB_KingMaoCloud.json";
  public static String MOB_KingMaoCloud_death = "death";
  public static String MOB_KingMaoCloud_hurt = "hurt";
  public static String MOB_KingMaoCloud_walk = "walk";
  public static String spine_MOB_KingMaoTexture_atlas = "spine/MOB_KingMaoTexture.atlas";
  public static String spine_MOB_KingMaoTexture_png = "spine/MOB_KingMaoTexture.png";
  /**
   * MOB_LmaochongA, MOB_LmaochongB and their _dark twins each list the same seven values. One
   * texture pair, MOB_LmaochongTexture, follows all four .json paths and carries neither letter in
   * its base.
   */
  public static String spine_MOB_LmaochongA_json = "spine/MOB_LmaochongA.json";
  public static String MOB_LmaochongA_atk = "atk";
  public static String MOB_LmaochongA_death1 = "death1";
  public static String MOB_LmaochongA_death2 = "death2";
  public static String MOB_LmaochongA_hurt = "hurt";
  public static String MOB_LmaochongA_skill1 = "skill1";
  public static String MOB_LmaochongA_std = "std";
  public static String MOB_LmaochongA_walk = "walk";
  public static String spine_MOB_LmaochongA_dark_json = "spine/MOB_LmaochongA_dark.json";
  public static String MOB_LmaochongA_dark_atk = "atk";
  public static String MOB_LmaochongA_dark_death1 = "death1";
  public static String MOB_LmaochongA_dark_death2 = "death2";
  public static String MOB_LmaochongA_dark_hurt = "hurt";
  public static String MOB_LmaochongA_dark_skill1 = "skill1";
  public static String MOB_LmaochongA_dark_std = "std";
  public static String MOB_LmaochongA_dark_walk = "walk";
  public static String spine_MOB_LmaochongB_json = "spine/MOB_LmaochongB.json";
  public static String MOB_LmaochongB_atk = "atk";
  public static String MOB_LmaochongB_death1 = "death1";
  public static String MOB_LmaochongB_death2 = "death2";
  public static String MOB_LmaochongB_hurt = "hurt";
  public static String MOB_LmaochongB_skill1 = "skill1";
  public static String MOB_LmaochongB_std = "std";
  public static String MOB_LmaochongB_walk = "walk";
  public static String spine_MOB_LmaochongB_dark_json = "spine/MOB_LmaochongB_dark.json";
  public static String MOB_LmaochongB_dark_atk = "atk";
  public static String MOB_LmaochongB_dark_death1 = "death1";
  public static String MOB_LmaochongB_dark_death2 = "death2";
  public static String MOB_LmaochongB_dark_hurt = "hurt";
  public static String MOB_LmaochongB_dark_skill1 = "skill1";
  public static String MOB_LmaochongB_dark_std = "std";
  public static String MOB_LmaochongB_dark_walk = "walk";
  public static String spine_MOB_LmaochongTexture_atlas = "spine/MOB_LmaochongTexture.atlas";
  public static String spine_MOB_LmaochongTexture_png = "spine/MOB_LmaochongTexture.png";
  /**
   * MOB_MengjiA lists seven values and MOB_MengjiB eight, adding skill2, and each has a _dark
   * twin. The texture pair after the four Mengji .json paths uses the base MOB_MengjTexture, which
   * lacks the i of Mengji. It is therefore not any .json base with Texture appended, and must stay
   * spelled exactly as the stored file is named.
   */
  public static String spine_MOB_MengjiA_json = "spine/MOB_MengjiA.json";
  public static String MOB_MengjiA_atk = "atk";
  public static String MOB_MengjiA_death1 = "death1";
  public static String MOB_MengjiA_death2 = "death2";
  public static String MOB_MengjiA_hurt = "hurt";
  public static String MOB_MengjiA_skill1 = "skill1";
  public static String MOB_MengjiA_std = "std";
  public static String MOB_MengjiA_walk = "walk";
  public static String spine_MOB_MengjiA_dark_json = "spine/MOB_MengjiA_dark.json";
  public static String MOB_MengjiA_dark_atk = "atk";
  public static String MOB_MengjiA_dark_death1 = "death1";
  public static String MOB_MengjiA_dark_death2 = "death2";
  public static String MOB_MengjiA_dark_hurt = "hurt";
  public static String MOB_MengjiA_dark_skill1 = "skill1";
  public static String MOB_MengjiA_dark_std = "std";
  public static String MOB_MengjiA_dark_walk = "walk";
  public static String spine_MOB_MengjiB_json = "spine/MOB_MengjiB.json";
  public static String MOB_MengjiB_atk = "atk";
  public static String MOB_MengjiB_death1 = "death1";
  public static String MOB_MengjiB_death2 = "death2";
  public static String MOB_MengjiB_hurt = "hurt";
  public static String MOB_MengjiB_skill1 = "skill1";
  public static String MOB_MengjiB_skill2 = "skill2";
  public static String MOB_MengjiB_std = "std";
  public static String MOB_MengjiB_walk = "walk";
  public static String spine_MOB_MengjiB_dark_json = "spine/MOB_MengjiB_dark.json";
  public static String MOB_MengjiB_dark_atk = "atk";
  public static String MOB_MengjiB_dark_death1 = "death1";
  public static String MOB_MengjiB_dark_death2 = "death2";
  public static String MOB_MengjiB_dark_hurt = "hurt";
  public static String MOB_MengjiB_dark_skill1 = "skill1";
  public static String MOB_MengjiB_dark_skill2 = "skill2";
  public static String MOB_MengjiB_dark_std = "std";
  public static String MOB_MengjiB_dark_walk = "walk";
  public static String spine_MOB_MengjTexture_atlas = "spine/MOB_MengjTexture.atlas";
  public static String spine_MOB_MengjTexture_png = "spine/MOB_MengjTexture.png";
  /**
   * MOB_MifengA breaks the usual order: its texture pair appears between its .json path and its
   * six names, not after them. The names that follow still belong to MOB_MifengA, as their field
   * names show.
   */
  public static String spine_MOB_MifengA_json = "spine/MOB_MifengA.json";
  public static String spine_MOB_MifengATexture_atlas = "spine/MOB_MifengATexture.atlas";
  public static String spine_MOB_MifengATexture_png = "spine/MOB_MifengATexture.png";
  public static String MOB_MifengA_atk = "atk";
  public static String MOB_MifengA_death1 = "death1";
  public static String MOB_MifengA_death2 = "death2";
  public static String MOB_MifengA_hurt = "hurt";
  public static String MOB_MifengA_std = "std";
  public static String MOB_MifengA_walk = "walk";
  public static String spine_MOB_MifengA_dark_json = "spine/MOB_MifengA_dark.json";
  public static String MOB_MifengA_dark_atk = "atk";
  public static String MOB_MifengA_dark_death1 = "death1";
  public static String MOB_MifengA_dark_death2 = "death2";
  public static String MOB_MifengA_dark_hurt = "hurt";
  public static String MOB_MifengA_dark_std = "std";
  public static String MOB_MifengA_dark_walk = "walk";
  /**
   * MOB_MifengB lists eight values, adding skill1 and skill2 to the six of MOB_MifengA, and its
   * _dark twin repeats them. Neither has a texture field of its own base.
   */
  public static String spine_MOB_MifengB_json = "spine/MOB_MifengB.json";
  public static String MOB_MifengB_atk = "atk";
  public static String MOB_MifengB_death1 = "death1";
  public static String MOB_MifengB_death2 = "death2";
  public static String MOB_MifengB_hurt = "hurt";
  public static String MOB_MifengB_skill1 = "skill1";
  public static String MOB_MifengB_skill2 = "skill2";
  public static String MOB_MifengB_std = "std";
  public static String MOB_MifengB_walk = "walk";
  public static String spine_MOB_MifengB_dark_json = "spine/MOB_MifengB_dark.json";
  public static String MOB_MifengB_dark_atk = "atk";
  public static String MOB_MifengB_dark_death1 = "death1";
  public static String MOB_MifengB_dark_death2 = "death2";
  public static String MOB_MifengB_dark_hurt = "hurt";
  public static String MOB_MifengB_dark_skill1 = "skill1";
  public static String MOB_MifengB_dark_skill2 = "skill2";
  public static String MOB_MifengB_dark_std = "std";
  public static String MOB_MifengB_dark_walk = "walk";
  /**
   * MOB_MifengC lists death1, hurt, skill1 and std, with no atk or walk. Its _dark twin lists
   * skill in place of skill1, so MOB_MifengC_skill1 and MOB_MifengC_dark_skill hold different
   * strings. Elsewhere in the class, each base and its _dark twin match one for one.
   */
  public static String spine_MOB_MifengC_json = "spine/MOB_MifengC.json";
  public static String MOB_MifengC_death1 = "death1";
  public static String MOB_MifengC_hurt = "hurt";
  public static String MOB_MifengC_skill1 = "skill1";
  public static String MOB_MifengC_std = "std";
  public static String spine_MOB_MifengC_dark_json = "spine/MOB_MifengC_dark.json";
  public static String MOB_MifengC_dark_death1 = "death1";
  public static String MOB_MifengC_dark_hurt = "hurt";
  public static String MOB_MifengC_dark_skill = "skill";
  public static String MOB_MifengC_dark_std = "std";
  /**
   * MOB_MimiTexture is a texture pair whose base matches no .json field in the class. It sits
   * after the MifengC group and before MOB_Nian in the listing.
   */
  public static String spine_MOB_MimiTexture_atlas = "spine/MOB_MimiTexture.atlas";
  public static String spine_MOB_MimiTexture_png = "spine/MOB_MimiTexture.png";
  /**
   * MOB_Nian lists hurt1 rather than hurt, along with st, std and numbered deaths. BT_Nian near
   * the top is a separate .json whose names, death1, walk1 and walk2, overlap this list only in
   * death1.
   */
  public static String spine_MOB_Nian_json = "spine/MOB_Nian.json";
  public static String MOB_Nian_atk = "atk";
  public static String MOB_Nian_death1 = "death1";
  public static String MOB_Nian_death2 = "death2";
  public static String MOB_Nian_hurt1 = "hurt1";
  public static String MOB_Nian_skill1 = "skill1";
  public static String MOB_Nian_st = "st";
  public static String MOB_Nian_std = "std";
  public static String MOB_Nian_walk = "walk";
  public static String spine_MOB_NianTexture_atlas = "spine/MOB_NianTexture.atlas";
  public static String spine_MOB_NianTexture_png = "spine/MOB_NianTexture.png";
  /**
   * MOB_Pizi has sixteen values: death1 and death2, hurt and hurt2, skill1 to skill4, st, std,
   * walk1 to walk4, walk22 and walk33. "walk2" is a prefix of "walk22" and "walk3" of "walk33", so
   * only an exact equals test tells them apart.
   */
  public static String spine_MOB_Pizi_json = "spine/MOB_Pizi.json";
  public static String MOB_Pizi_death1 = "death1";
  public static String MOB_Pizi_death2 = "death2";
  public static String MOB_Pizi_hurt = "hurt";
  public static String MOB_Pizi_hurt2 = "hurt2";
  public static String MOB_Pizi_skill1 = "skill1";
  public static String MOB_Pizi_skill2 = "skill2";
  public static String MOB_Pizi_skill3 = "skill3";
  public static String MOB_Pizi_skill4 = "skill4";
  public static String MOB_Pizi_st = "st";
  public static String MOB_Pizi_std = "std";
  public static String MOB_Pizi_walk1 = "walk1";
  public static String MOB_Pizi_walk2 = "walk2";
  public static String MOB_Pizi_walk3 = "walk3";
  public static String MOB_Pizi_walk4 = "walk4";
  public static String MOB_Pizi_walk22 = "walk22";
  public static String MOB_Pizi_walk33 = "walk33";
  /**
   * MOB_Pizi2 repeats the sixteen values of MOB_Pizi exactly, and the class declares no texture
   * field starting with MOB_Pizi.
   */
  public static String spine_MOB_Pizi2_json = "spine/MOB_Pizi2.json";
  public static String MOB_Pizi2_death1 = "death1";
  public static String MOB_Pizi2_death2 = "death2";
  public static String MOB_Pizi2_hurt = "hurt";
  public static String MOB_Pizi2_hurt2 = "hurt2";
  public static String MOB_Pizi2_skill1 = "skill1";
  public static String MOB_Pizi2_skill2 = "skill2";
  public static String MOB_Pizi2_skill3 = "skill3";
  public static String MOB_Pizi2_skill4 = "skill4";
  public static String MOB_Pizi2_st = "st";
  public static String MOB_Pizi2_std = "std";
  public static String MOB_Pizi2_walk1 = "walk1";
  public static String MOB_Pizi2_walk2 = "walk2";
  public static String MOB_Pizi2_walk3 = "walk3";
  public static String MOB_Pizi2_walk4 = "walk4";
  public static String MOB_Pizi2_walk22 = "walk22";
  public static String MOB_Pizi2_walk33 = "walk33";
  /**
   * MOB_Qqmb, MOB_Qqmg, MOB_Qqmr and MOB_Qqmy each list the eight values shared with the Jinbitu
   * bases. The MOB_QqmTexture pair sits after MOB_Qqmr and before MOB_Qqmy, so in this group a
   * texture pair does not mark where the group ends.
   */
  public static String spine_MOB_Qqmb_json = "spine/MOB_Qqmb.json";
  public static String MOB_Qqmb_death1 = "death1";
  public static String MOB_Qqmb_duck1 = "duck1";
  public static String MOB_Qqmb_duck2 = "duck2";
  public static String MOB_Qqmb_hurt = "hurt";
  public static String MOB_Qqmb_run = "run";
  public static String MOB_Qqmb_std1 = "std1";
  public static String MOB_Qqmb_std2 = "std2";
  public static String MOB_Qqmb_walk = "walk";
  public static String spine_MOB_Qqmg_json = "spine/MOB_Qqmg.json";
  public static String MOB_Qqmg_death1 = "death1";
  public static String MOB_Qqmg_duck1 = "duck1";
  public static String MOB_Qqmg_duck2 = "duck2";
  public static String MOB_Qqmg_hurt = "hurt";
  public static String MOB_Qqmg_run = "run";
  public static String MOB_Qqmg_std1 = "std1";
  public static String MOB_Qqmg_std2 = "std2";
  public static String MOB_Qqmg_walk = "walk";
  public static String spine_MOB_Qqmr_json = "spine/MOB_Qqmr.json";
  public static String MOB_Qqmr_death1 = "death1";
  public static String MOB_Qqmr_duck1 = "duck1";
  public static String MOB_Qqmr_duck2 = "duck2";
  public static String MOB_Qqmr_hurt = "hurt";
  public static String MOB_Qqmr_run = "run";
  public static String MOB_Qqmr_std1 = "std1";
  public static String MOB_Qqmr_std2 = "std2";
  public static String MOB_Qqmr_walk = "walk";
  public static String spine_MOB_QqmTexture_atlas = "spine/MOB_QqmTexture.atlas";
  public static String spine_MOB_QqmTexture_png = "spine/MOB_QqmTexture.png";
  public static String spine_MOB_Qqmy_json = "spine/MOB_Qqmy.json";
  public static String MOB_Qqmy_death1 = "death1";
  public static String MOB_Qqmy_duck1 = "duck1";
  public static String MOB_Qqmy_duck2 = "duck2";
  public static String MOB_Qqmy_hurt = "hurt";
  public static String MOB_Qqmy_run = "run";
  public static String MOB_Qqmy_std1 = "std1";
  public static String MOB_Qqmy_std2 = "std2";
  public static String MOB_Qqmy_walk = "walk";
  /**
   * MOB_RockTE lists death1, hurt, std and walk, the same four values as MOB_FireTE, and its
   * texture pair follows.
   */
  public static String spine_MOB_RockTE_json = "spine/MOB_RockTE.json";
  public static String MOB_RockTE_death1 = "death1";
  public static String MOB_RockTE_hurt = "hurt";
  public static String MOB_RockTE_std = "std";
  public static String MOB_RockTE_walk = "walk";
  public static String spine_MOB_RockTETexture_atlas = "spine/MOB_RockTETexture.atlas";
  public static String spine_MOB_RockTETexture_png = "spine/MOB_RockTETexture.png";
  /**
   * MOB_Ruanni lists six values with no atk. Its texture pair comes before MOB_Ruanni_dark, which
   * repeats the six.
   */
  public static String spine_MOB_Ruanni_json = "spine/MOB_Ruanni.json";
  public static String MOB_Ruanni_death1 = "death1";
  public static String MOB_Ruanni_death2 = "death2";
  public static String MOB_Ruanni_hurt = "hurt";
  public static String MOB_Ruanni_skill1 = "skill1";
  public static String MOB_Ruanni_std = "std";
  public static String MOB_Ruanni_walk = "walk";
  public static String spine_MOB_RuanniTexture_atlas = "spine/MOB_RuanniTexture.atlas";
  public static String spine_MOB_RuanniTexture_png = "spine/MOB_RuanniTexture.png";
  public static String spine_MOB_Ruanni_dark_json = "spine/MOB_Ruanni_dark.json";
  public static String MOB_Ruanni_dark_death1 = "death1";
  public static String MOB_Ruanni_dark_death2 = "death2";
  public static String MOB_Ruanni_dark_hurt = "hurt";
  public static String MOB_Ruanni_dark_skill1 = "skill1";
  public static String MOB_Ruanni_dark_std = "std";
  public static String MOB_Ruanni_dark_walk = "walk";
  /**
   * MOB_SDM lists the eight values shared with the Jinbitu and Qqm bases, and its own texture pair
   * follows.
   */
  public static String spine_MOB_SDM_json = "spine/MOB_SDM.json";
  public static String MOB_SDM_death1 = "death1";
  public static String MOB_SDM_duck1 = "duck1";
  public static String MOB_SDM_duck2 = "duck2";
  public static String MOB_SDM_hurt = "hurt";
  public static String MOB_SDM_run = "run";
  public static String MOB_SDM_std1 = "std1";
  public static String MOB_SDM_std2 = "std2";
  public static String MOB_SDM_walk = "walk";
  public static String spine_MOB_SDMTexture_atlas = "spine/MOB_SDMTexture.atlas";
  public static String spine_MOB_SDMTexture_png = "spine/MOB_SDMTexture.png";
  /**
   * MOB_Tengman lists death, hurt, st and std, with death unnumbered and with no walk or atk
   * value. Its texture pair follows.
   */
  public static String spine_MOB_Tengman_json = "spine/MOB_Tengman.json";
  public static String MOB_Tengman_death = "death";
  public static String MOB_Tengman_hurt = "hurt";
  public static String MOB_Tengman_st = "st";
  public static String MOB_Tengman_std = "std";
  public static String spine_MOB_TengmanTexture_atlas = "spine/MOB_TengmanTexture.atlas";
  public static String spine_MOB_TengmanTexture_png = "spine/MOB_TengmanTexture.png";
  /**
   * MOB_TuolaMao and MOB_TuolaMao2 list the same seven values, and one texture pair,
   * MOB_TuolaMaoTexture, follows both .json paths.
   */
  public static String spine_MOB_TuolaMao_json = "spine/MOB_TuolaMao.json";
  public static String MOB_TuolaMao_atk = "atk";
  public static String MOB_TuolaMao_death1 = "death1";
  public static String MOB_TuolaMao_death2 = "death2";
  public static String MOB_TuolaMao_hurt = "hurt";
  public static String MOB_TuolaMao_skill1 = "skill1";
  public static String MOB_TuolaMao_std = "std";
  public static String MOB_TuolaMao_walk = "walk";
  public static String spine_MOB_TuolaMao2_json = "spine/MOB_TuolaMao2.json";
  public static String MOB_TuolaMao2_atk = "atk";
  public static String MOB_TuolaMao2_death1 = "death1";
  public static String MOB_TuolaMao2_death2 = "death2";
  public static String MOB_TuolaMao2_hurt = "hurt";
  public static String MOB_TuolaMao2_skill1 = "skill1";
  public static String MOB_TuolaMao2_std = "std";
  public static String MOB_TuolaMao2_walk = "walk";
  public static String spine_MOB_TuolaMaoTexture_atlas = "spine/MOB_TuolaMaoTexture.atlas";
  public static String spine_MOB_TuolaMaoTexture_png = "spine/MOB_TuolaMaoTexture.png";
  /**
   * MOB_YelangA lists seven values and MOB_YelangB nine, adding skill2 and skill3. Each has a
   * _dark twin that repeats its list, and one texture pair follows all four .json paths.
   */
  public static String spine_MOB_YelangA_json = "spine/MOB_YelangA.json";
  public static String MOB_YelangA_atk = "atk";
  public static String MOB_YelangA_death1 = "death1";
  public static String MOB_YelangA_death2 = "death2";
  public static String MOB_YelangA_hurt = "hurt";
  public static String MOB_YelangA_skill1 = "skill1";
  public static String MOB_YelangA_std = "std";
  public static String MOB_YelangA_walk = "walk";
  public static String spine_MOB_YelangA_dark_json = "spine/MOB_YelangA_dark.json";
  public static String MOB_YelangA_dark_atk = "atk";
  public static String MOB_YelangA_dark_death1 = "death1";
  public static String MOB_YelangA_dark_death2 = "death2";
  public static String MOB_YelangA_dark_hurt = "hurt";
  public static String MOB_YelangA_dark_skill1 = "skill1";
  public static String MOB_YelangA_dark_std = "std";
  public static String MOB_YelangA_dark_walk = "walk";
  public static String spine_MOB_YelangB_json = "spine/MOB_YelangB.json";
  public static String MOB_YelangB_atk = "atk";
  public static String MOB_YelangB_death1 = "death1";
  public static String MOB_YelangB_death2 = "death2";
  public static String MOB_YelangB_hurt = "hurt";
  public static String MOB_YelangB_skill1 = "skill1";
  public static String MOB_YelangB_skill2 = "skill2";
  public static String MOB_YelangB_skill3 = "skill3";
  public static String MOB_YelangB_std = "std";
  public static String MOB_YelangB_walk = "walk";
  public static String spine_MOB_YelangB_dark_json = "spine/MOB_YelangB_dark.json";
  public static String MOB_YelangB_dark_atk = "atk";
  public static String MOB_YelangB_dark_death1 = "death1";
  public static String MOB_YelangB_dark_death2 = "death2";
  public static String MOB_YelangB_dark_hurt = "hurt";
  public static String MOB_YelangB_dark_skill1 = "skill1";
  public static String MOB_YelangB_dark_skill2 = "skill2";
  public static String MOB_YelangB_dark_skill3 = "skill3";
  public static String MOB_YelangB_dark_std = "std";
  public static String MOB_YelangB_dark_walk = "walk";
  public static String spine_MOB_YelangTexture_atlas = "spine/MOB_YelangTexture.atlas";
  public static String spine_MOB_YelangTexture_png = "spine/MOB_YelangTexture.png";
  /**
   * MOB_Zhadanmiao and MOB_Zhadanmiao2 list the same nine values, including skill1 to skill3. The
   * class declares no texture field starting with MOB_Zhadanmiao.
   */
  public static String spine_MOB_Zhadanmiao_json = "spine/MOB_Zhadanmiao.json";
  public static String MOB_Zhadanmiao_atk = "atk";
  public static String MOB_Zhadanmiao_death1 = "death1";
  public static String MOB_Zhadanmiao_death2 = "death2";
  public static String MOB_Zhadanmiao_hurt = "hurt";
  public static String MOB_Zhadanmiao_skill1 = "skill1";
  public static String MOB_Zhadanmiao_skill2 = "skill2";
  public static String MOB_Zhadanmiao_skill3 = "skill3";
  public static String MOB_Zhadanmiao_std = "std";
  public static String MOB_Zhadanmiao_walk = "walk";
  public static String spine_MOB_Zhadanmiao2_json = "spine/MOB_Zhadanmiao2.json";
  public static String MOB_Zhadanmiao2_atk = "atk";
  public static String MOB_Zhadanmiao2_death1 = "death1";
  public static String MOB_Zhadanmiao2_death2 = "death2";
  public static String MOB_Zhadanmiao2_hurt = "hurt";
  public static String MOB_Zhadanmiao2_skill1 = "skill1";
  public static String MOB_Zhadanmiao2_skill2 = "skill2";
  public static String MOB_Zhadanmiao2_skill3 = "skill3";
  public static String MOB_Zhadanmiao2_std = "std";
  public static String MOB_Zhadanmiao2_walk = "walk";
  /**
   * The MOB_Zhadan_ bases have an underscore before their number. Splitting MOB_Zhadan_01_atk on
   * underscores gives four parts, MOB, Zhadan, 01 and atk, while MOB_Dazui_atk gives three, so the
   * base cannot be recovered from a field name by counting underscores. MOB_Zhadan_02 lists only
   * walk; 01, 03 and 04 list atk and walk.
   */
  public static String spine_MOB_Zhadan_01_json = "spine/MOB_Zhadan_01.json";
  public static String MOB_Zhadan_01_atk = "atk";
  public static String MOB_Zhadan_01_walk = "walk";
  public static String spine_MOB_Zhadan_02_json = "spine/MOB_Zhadan_02.json";
  public static String MOB_Zhadan_02_walk = "walk";
  public static String spine_MOB_Zhadan_03_json = "spine/MOB_Zhadan_03.json";
  public static String MOB_Zhadan_03_atk = "atk";
  public static String MOB_Zhadan_03_walk = "walk";
  public static String spine_MOB_Zhadan_04_json = "spine/MOB_Zhadan_04.json";
  public static String MOB_Zhadan_04_atk = "atk";
  public static String MOB_Zhadan_04_walk = "walk";
  /**
   * MOB_Zhangai01 to MOB_Zhangai04 each list seven values, with three numbered deaths, death1 to
   * death3; no other bases in the class reach death3. One texture pair, MOB_ZhangaiTexture,
   * follows all four.
   */
  public static String spine_MOB_Zhangai01_json = "spine/MOB_Zhangai01.json";
  public static String MOB_Zhangai01_atk = "atk";
  public static String MOB_Zhangai01_death1 = "death1";
  public static String MOB_Zhangai01_death2 = "death2";
  public static String MOB_Zhangai01_death3 = "death3";
  public static String MOB_Zhangai01_hurt = "hurt";
  public static String MOB_Zhangai01_std = "std";
  public static String MOB_Zhangai01_walk = "walk";
  public static String spine_MOB_Zhangai02_json = "spine/MOB_Zhangai02.json";
  public static String MOB_Zhangai02_atk = "atk";
  public static String MOB_Zhangai02_death1 = "death1";
  public static String MOB_Zhangai02_death2 = "death2";
  public static String MOB_Zhangai02_death3 = "death3";
  public static String MOB_Zhangai02_hurt = "hurt";
  public static String MOB_Zhangai02_std = "std";
  public static String MOB_Zhangai02_walk = "walk";
  public static String spine_MOB_Zhangai03_json = "spine/MOB_Zhangai03.json";
  public static String MOB_Zhangai03_atk = "atk";
  public static String MOB_Zhangai03_death1 = "death1";
  public static String MOB_Zhangai03_death2 = "death2";
  public static String MOB_Zhangai03_death3 = "death3";
  public static String MOB_Zhangai03_hurt = "hurt";
  public static String MOB_Zhangai03_std = "std";
  public static String MOB_Zhangai03_walk = "walk";
  public static String spine_MOB_Zhangai04_json = "spine/MOB_Zhangai04.json";
  public static String MOB_Zhangai04_atk = "atk";
  public static String MOB_Zhangai04_death1 = "death1";
  public static String MOB_Zhangai04_death2 = "death2";
  public static String MOB_Zhangai04_death3 = "death3";
  public static String MOB_Zhangai04_hurt = "hurt";
  public static String MOB_Zhangai04_std = "std";
  public static String MOB_Zhangai04_walk = "walk";
  public static String spine_MOB_ZhangaiTexture_atlas = "spine/MOB_ZhangaiTexture.atlas";
  public static String spine_MOB_ZhangaiTexture_png = "spine/MOB_ZhangaiTexture.png";
  /**
   * MOB_zhangaiwu05 and MOB_zhangaiwu06 start with a lower-case z, unlike MOB_Zhangai above. On
   * case-sensitive storage spine/MOB_zhangaiwu05.json and spine/MOB_Zhangaiwu05.json are different
   * files. Both bases list six values. The texture pair that follows is MOB_zhangaiwu06Texture,
   * and no pair is named for 05.
   */
  public static String spine_MOB_zhangaiwu05_json = "spine/MOB_zhangaiwu05.json";
  public static String MOB_zhangaiwu05_death1 = "death1";
  public static String MOB_zhangaiwu05_death2 = "death2";
  public static String MOB_zhangaiwu05_hurt = "hurt";
  public static String MOB_zhangaiwu05_st = "st";
  public static String MOB_zhangaiwu05_std = "std";
  public static String MOB_zhangaiwu05_walk = "walk";
  public static String spine_MOB_zhangaiwu06_json = "spine/MOB_zhangaiwu06.json";
  public static String MOB_zhangaiwu06_death1 = "death1";
  public static String MOB_zhangaiwu06_death2 = "death2";
  public static String MOB_zhangaiwu06_hurt = "hurt";
  public static String MOB_zhangaiwu06_st = "st";
  public static String MOB_zhangaiwu06_std = "std";
  public static String MOB_zhangaiwu06_walk = "walk";
  public static String spine_MOB_zhangaiwu06Texture_atlas = "spine/MOB_zhangaiwu06Texture.atlas";
  public static String spine_MOB_zhangaiwu06Texture_png = "spine/MOB_zhangaiwu06Texture.png";
  /**
   * MOB_Zhaocaimao lists five values with no atk, and its texture pair follows.
   */
  public static String spine_MOB_Zhaocaimao_json = "spine/MOB_Zhaocaimao.json";
  public static String MOB_Zhaocaimao_death1 = "death1";
  public static String MOB_Zhaocaimao_death2 = "death2";
  public static String MOB_Zhaocaimao_hurt = "hurt";
  public static String MOB_Zhaocaimao_std = "std";
  public static String MOB_Zhaocaimao_walk = "walk";
  public static String spine_MOB_ZhaocaimaoTexture_atlas = "spine/MOB_ZhaocaimaoTexture.atlas";
  public static String spine_MOB_ZhaocaimaoTexture_png = "spine/MOB_ZhaocaimaoTexture.png";
  /**
   * MOB_ZuandiMao adds down and up to six common values, eight in all, and MOB_ZuandiMao_dark
   * repeats the eight. The class declares no texture field starting with MOB_ZuandiMao.
   */
  public static String spine_MOB_ZuandiMao_json = "spine/MOB_ZuandiMao.json";
  public static String MOB_ZuandiMao_atk = "atk";
  public static String MOB_ZuandiMao_death1 = "death1";
  public static String MOB_ZuandiMao_death2 = "death2";
  public static String MOB_ZuandiMao_down = "down";
  public static String MOB_ZuandiMao_hurt = "hurt";
  public static String MOB_ZuandiMao_std = "std";
  public static String MOB_ZuandiMao_up = "up";
  public static String MOB_ZuandiMao_walk = "walk";
  public static String spine_MOB_ZuandiMao_dark_json = "spine/MOB_ZuandiMao_dark.json";
  public static String MOB_ZuandiMao_dark_atk = "atk";
  public static String MOB_ZuandiMao_dark_death1 = "death1";
  public static String MOB_ZuandiMao_dark_death2 = "death2";
  public static String MOB_ZuandiMao_dark_down = "down";
  public static String MOB_ZuandiMao_dark_hurt = "hurt";
  public static String MOB_ZuandiMao_dark_std = "std";
  public static String MOB_ZuandiMao_dark_up = "up";
  public static String MOB_ZuandiMao_dark_walk = "walk";
  /**
   * MOB_Zyw closes the MOB_ block with the eight values shared by the Jinbitu, Qqm and SDM bases,
   * followed by its own texture pair. The earlier coverZYW base spells ZYW in capitals, so the two
   * names differ in case.
   */
  public static String spine_MOB_Zyw_json = "spine/MOB_Zyw.json";
  public static String MOB_Zyw_death1 = "death1";
  public static String MOB_Zyw_duck1 = "duck1";
  public static String MOB_Zyw_duck2 = "duck2";
  public static String MOB_Zyw_hurt = "hurt";
  public static String MOB_Zyw_run = "run";
  public static String MOB_Zyw_std1 = "std1";
  public static String MOB_Zyw_std2 = "std2";
  public static String MOB_Zyw_walk = "walk";
  public static String spine_MOB_ZywTexture_atlas = "spine/MOB_ZywTexture.atlas";
  public static String spine_MOB_ZywTexture_png = "spine/MOB_ZywTexture.png";
  /**
   * The NPC_ block starts here. NPC_BiQiA to NPC_BiQiD each list atk, skill, stdA, stdB, stdC and
   * xuli, and one texture pair named for the family, without the A to D letter, follows the four
   * .json paths. That shape recurs for the families below: four lettered bases, six values each
   * and one family texture pair. Where a family departs from it, the difference is noted at that
   * family.
   */
  public static String spine_NPC_BiQiA_json = "spine/NPC_BiQiA.json";
  public static String NPC_BiQiA_atk = "atk";
  public static String NPC_BiQiA_skill = "skill";
  public static String NPC_BiQiA_stdA = "stdA";
  public static String NPC_BiQiA_stdB = "stdB";
  public static String NPC_BiQiA_stdC = "stdC";
  public static String NPC_BiQiA_xuli = "xuli";
  public static String spine_NPC_BiQiB_json = "spine/NPC_BiQiB.json";
  public static String NPC_BiQiB_atk = "atk";
  public static String NPC_BiQiB_skill = "skill";
  public static String NPC_BiQiB_stdA = "stdA";
  public static String NPC_BiQiB_stdB = "stdB";
  public static String NPC_BiQiB_stdC = "stdC";
  public static String NPC_BiQiB_xuli = "xuli";
  public static String spine_NPC_BiQiC_json = "spine/NPC_BiQiC.json";
  public static String NPC_BiQiC_atk = "atk";
  public static String NPC_BiQiC_skill = "skill";
  public static String NPC_BiQiC_stdA = "stdA";
  public static String NPC_BiQiC_stdB = "stdB";
  public static String NPC_BiQiC_stdC = "stdC";
  public static String NPC_BiQiC_xuli = "xuli";
  public static String spine_NPC_BiQiD_json = "spine/NPC_BiQiD.json";
  public static String NPC_BiQiD_atk = "atk";
  public static String NPC_BiQiD_skill = "skill";
  public static String NPC_BiQiD_stdA = "stdA";
  public static String NPC_BiQiD_stdB = "stdB";
  public static String NPC_BiQiD_stdC = "stdC";
  public static String NPC_BiQiD_xuli = "xuli";
  public static String spine_NPC_BiQiTexture_atlas = "spine/NPC_BiQiTexture.atlas";
  public static String spine_NPC_BiQiTexture_png = "spine/NPC_BiQiTexture.png";
  /**
   * NPC_BoCaiA to NPC_BoCaiD follow the BiQi shape exactly. The letter picks only the .json path,
   * since the name values are the same strings across the four.
   */
  public static String spine_NPC_BoCaiA_json = "spine/NPC_BoCaiA.json";
  public static String NPC_BoCaiA_atk = "atk";
  public static String NPC_BoCaiA_skill = "skill";
  public static String NPC_BoCaiA_stdA = "stdA";
  public static String NPC_BoCaiA_stdB = "stdB";
  public static String NPC_BoCaiA_stdC = "stdC";
  public static String NPC_BoCaiA_xuli = "xuli";
  public static String spine_NPC_BoCaiB_json = "spine/NPC_BoCaiB.json";
  public static String NPC_BoCaiB_atk = "atk";
  public static String NPC_BoCaiB_skill = "skill";
  public static String NPC_BoCaiB_stdA = "stdA";
  public static String NPC_BoCaiB_stdB = "stdB";
  public static String NPC_BoCaiB_stdC = "stdC";
  public static String NPC_BoCaiB_xuli = "xuli";
  public static String spine_NPC_BoCaiC_json = "spine/NPC_BoCaiC.json";
  public static String NPC_BoCaiC_atk = "atk";
  public static String NPC_BoCaiC_skill = "skill";
  public static String NPC_BoCaiC_stdA = "stdA";
  public static String NPC_BoCaiC_stdB = "stdB";
  public static String NPC_BoCaiC_stdC = "stdC";
  public static String NPC_BoCaiC_xuli = "xuli";
  public static String spine_NPC_BoCaiD_json = "spine/NPC_BoCaiD.json";
  public static String NPC_BoCaiD_atk = "atk";
  public static String NPC_BoCaiD_skill = "skill";
  public static String NPC_BoCaiD_stdA = "stdA";
  public static String NPC_BoCaiD_stdB = "stdB";
  public static String NPC_BoCaiD_stdC = "stdC";
  public static String NPC_BoCaiD_xuli = "xuli";
  public static String spine_NPC_BoCaiTexture_atlas = "spine/NPC_BoCaiTexture.atlas";
  public static String spine_NPC_BoCaiTexture_png = "spine/NPC_BoCaiTexture.png";
  /**
   * NPC_Bullet1 to NPC_Bullet4 use digits rather than letters. They list atk, skill, std and xuli,
   * with a plain std where the lettered families use stdA to stdC.
   */
  public static String spine_NPC_Bullet1_json = "spine/NPC_Bullet1.json";
  public static String NPC_Bullet1_atk = "atk";
  public static String NPC_Bullet1_skill = "skill";
  public static String NPC_Bullet1_std = "std";
  public static String NPC_Bullet1_xuli = "xuli";
  public static String spine_NPC_Bullet2_json = "spine/NPC_Bullet2.json";
  public static String NPC_Bullet2_atk = "atk";
  public static String NPC_Bullet2_skill = "skill";
  public static String NPC_Bullet2_std = "std";
  public static String NPC_Bullet2_xuli = "xuli";
  public static String spine_NPC_Bullet3_json = "spine/NPC_Bullet3.json";
  public static String NPC_Bullet3_atk = "atk";
  public static String NPC_Bullet3_skill = "skill";
  public static String NPC_Bullet3_std = "std";
  public static String NPC_Bullet3_xuli = "xuli";
  public static String spine_NPC_Bullet4_json = "spine/NPC_Bullet4.json";
  public static String NPC_Bullet4_atk = "atk";
  public static String NPC_Bullet4_skill = "skill";
  public static String NPC_Bullet4_std = "std";
  public static String NPC_Bullet4_xuli = "xuli";
  public static String spine_NPC_BulletTexture_atlas = "spine/NPC_BulletTexture.atlas";
  public static String spine_NPC_BulletTexture_png = "spine/NPC_BulletTexture.png";
  /**
   * NPC_Cunzhang lists st1 to st3, the only NPC_ base with st rather than std names, and its
   * texture pair follows.
   */
  public static String spine_NPC_Cunzhang_json = "spine/NPC_Cunzhang.json";
  public static String NPC_Cunzhang_st1 = "st1";
  public static String NPC_Cunzhang_st2 = "st2";
  public static String NPC_Cunzhang_st3 = "st3";
  public static String spine_NPC_CunzhangTexture_atlas = "spine/NPC_CunzhangTexture.atlas";
  public static String spine_NPC_CunzhangTexture_png = "spine/NPC_CunzhangTexture.png";
  /**
   * NPC_DongGuaA to NPC_DongGuaD follow the plain shape: four lettered bases with six values each
   * and one family texture pair.
   */
  public static String spine_NPC_DongGuaA_json = "spine/NPC_DongGuaA.json";
  public static String NPC_DongGuaA_atk = "atk";
  public static String NPC_DongGuaA_skill = "skill";
  public static String NPC_DongGuaA_stdA = "stdA";
  public static String NPC_DongGuaA_stdB = "stdB";
  public static String NPC_DongGuaA_stdC = "stdC";
  public static String NPC_DongGuaA_xuli = "xuli";
  public static String spine_NPC_DongGuaB_json = "spine/NPC_DongGuaB.json";
  public static String NPC_DongGuaB_atk = "atk";
  public static String NPC_DongGuaB_skill = "skill";
  public static String NPC_DongGuaB_stdA = "stdA";
  public static String NPC_DongGuaB_stdB = "stdB";
  public static String NPC_DongGuaB_stdC = "stdC";
  public static String NPC_DongGuaB_xuli = "xuli";
  public static String spine_NPC_DongGuaC_json = "spine/NPC_DongGuaC.json";
  public static String NPC_DongGuaC_atk = "atk";
  public static String NPC_DongGuaC_skill = "skill";
  public static String NPC_DongGuaC_stdA = "stdA";
  public static String NPC_DongGuaC_stdB = "stdB";
  public static String NPC_DongGuaC_stdC = "stdC";
  public static String NPC_DongGuaC_xuli = "xuli";
  public static String spine_NPC_DongGuaD_json = "spine/NPC_DongGuaD.json";
  public static String NPC_DongGuaD_atk = "atk";
  public static String NPC_DongGuaD_skill = "skill";
  public static String NPC_DongGuaD_stdA = "stdA";
  public static String NPC_DongGuaD_stdB = "stdB";
  public static String NPC_DongGuaD_stdC = "stdC";
  public static String NPC_DongGuaD_xuli = "xuli";
  public static String spine_NPC_DongGuaTexture_atlas = "spine/NPC_DongGuaTexture.atlas";
  public static String spine_NPC_DongGuaTexture_png = "spine/NPC_DongGuaTexture.png";
  /**
   * NPC_FanQieA to NPC_FanQieC follow the six-value shape; NPC_FanQieD below adds two more values.
   */
  public static String spine_NPC_FanQieA_json = "spine/NPC_FanQieA.json";
  public static String NPC_FanQieA_atk = "atk";
  public static String NPC_FanQieA_skill = "skill";
  public static String NPC_FanQieA_stdA = "stdA";
  public static String NPC_FanQieA_stdB = "stdB";
  public static String NPC_FanQieA_stdC = "stdC";
  public static String NPC_FanQieA_xuli = "xuli";
  public static String spine_NPC_FanQieB_json = "spine/NPC_FanQieB.json";
  public static String NPC_FanQieB_atk = "atk";
  public static String NPC_FanQieB_skill = "skill";
  public static String NPC_FanQieB_stdA = "stdA";
  public static String NPC_FanQieB_stdB = "stdB";
  public static String NPC_FanQieB_stdC = "stdC";
  public static String NPC_FanQieB_xuli = "xuli";
  public static String spine_NPC_FanQieC_json = "spine/NPC_FanQieC.json";
  public static String NPC_FanQieC_atk = "atk";
  public static String NPC_FanQieC_skill = "skill";
  public static String NPC_FanQieC_stdA = "stdA";
  public static String NPC_FanQieC_stdB = "stdB";
  public static String NPC_FanQieC_stdC = "stdC";
  public static String NPC_FanQieC_xuli = "xuli";
  /**
   * NPC_FanQieD lists eight values: the usual six plus stdB2 and stdB3, so stdB, stdB2, stdB3 run
   * in sequence with the first undigited. "stdB" is a prefix of both additions, so
   * startsWith("stdB") matches three values here.
   */
  public static String spine_NPC_FanQieD_json = "spine/NPC_FanQieD.json";
  public static String NPC_FanQieD_atk = "atk";
  public static String NPC_FanQieD_skill = "skill";
  public static String NPC_FanQieD_stdA = "stdA";
  public static String NPC_FanQieD_stdB = "stdB";
  public static String NPC_FanQieD_stdB2 = "stdB2";
  public static String NPC_FanQieD_stdB3 = "stdB3";
  public static String NPC_FanQieD_stdC = "stdC";
  public static String NPC_FanQieD_xuli = "xuli";
  public static String spine_NPC_FanQieTexture_atlas = "spine/NPC_FanQieTexture.atlas";
  public static String spine_NPC_FanQieTexture_png = "spine/NPC_FanQieTexture.png";
  /**
   * NPC_HongDou, and after it NPC_HuaCai and NPC_JinZhenGu, follow the plain shape: four lettered
   * bases with six values each and one family texture pair.
   */
  public static String spine_NPC_HongDouA_json = "spine/NPC_HongDouA.json";
  public static String NPC_HongDouA_atk = "atk";
  public static String NPC_HongDouA_skill = "skill";
  public static String NPC_HongDouA_stdA = "stdA";
  public static String NPC_HongDouA_stdB = "stdB";
  public static String NPC_HongDouA_stdC = "stdC";
  public static String NPC_HongDouA_xuli = "xuli";
  public static String spine_NPC_HongDouB_json = "spine/NPC_HongDouB.json";
  public static String NPC_HongDouB_atk = "atk";
  public static String NPC_HongDouB_skill = "skill";
  public static String NPC_HongDouB_stdA = "stdA";
  public static String NPC_HongDouB_stdB = "stdB";
  public static String NPC_HongDouB_stdC = "stdC";
  public static String NPC_HongDouB_xuli = "xuli";
  public static String spine_NPC_HongDouC_json = "spine/NPC_HongDouC.json";
  public static String NPC_HongDouC_atk = "atk";
  public static String NPC_HongDouC_skill = "skill";
  public static String NPC_HongDouC_stdA = "stdA";
  public static String NPC_HongDouC_stdB = "stdB";
  public static String NPC_HongDouC_stdC = "stdC";
  public static String NPC_HongDouC_xuli = "xuli";
  public static String spine_NPC_HongDouD_json = "spine/NPC_HongDouD.json";
  public static String NPC_HongDouD_atk = "atk";
  public static String NPC_HongDouD_skill = "skill";
  public static String NPC_HongDouD_stdA = "stdA";
  public static String NPC_HongDouD_stdB = "stdB";
  public static String NPC_HongDouD_stdC = "stdC";
  public static String NPC_HongDouD_xuli = "xuli";
  public static String spine_NPC_HongDouTexture_atlas = "spine/NPC_HongDouTexture.atlas";
  public static String spine_NPC_HongDouTexture_png = "spine/NPC_HongDouTexture.png";
  public static String spine_NPC_HuaCaiA_json = "spine/NPC_HuaCaiA.json";
  public static String NPC_HuaCaiA_atk = "atk";
  public static String NPC_HuaCaiA_skill = "skill";
  public static String NPC_HuaCaiA_stdA = "stdA";
  public static String NPC_HuaCaiA_stdB = "stdB";
  public static String NPC_HuaCaiA_stdC = "stdC";
  public static String NPC_HuaCaiA_xuli = "xuli";
  public static String spine_NPC_HuaCaiB_json = "spine/NPC_HuaCaiB.json";
  public static String NPC_HuaCaiB_atk = "atk";
  public static String NPC_HuaCaiB_skill = "skill";
  public static String NPC_HuaCaiB_stdA = "stdA";
  public static String NPC_HuaCaiB_stdB = "stdB";
  public static String NPC_HuaCaiB_stdC = "stdC";
  public static String NPC_HuaCaiB_xuli = "xuli";
  public static String spine_NPC_HuaCaiC_json = "spine/NPC_HuaCaiC.json";
  public static String NPC_HuaCaiC_atk = "atk";
  public static String NPC_HuaCaiC_skill = "skill";
  public static String NPC_HuaCaiC_stdA = "stdA";
  public static String NPC_HuaCaiC_stdB = "stdB";
  public static String NPC_HuaCaiC_stdC = "stdC";
  public static String NPC_HuaCaiC_xuli = "xuli";
  public static String spine_NPC_HuaCaiD_json = "spine/NPC_HuaCaiD.json";
  public static String NPC_HuaCaiD_atk = "atk";
  public static String NPC_HuaCaiD_skill = "skill";
  public static String NPC_HuaCaiD_stdA = "stdA";
  public static String NPC_HuaCaiD_stdB = "stdB";
  public static String NPC_HuaCaiD_stdC = "stdC";
  public static String NPC_HuaCaiD_xuli = "xuli";
  public static String spine_NPC_HuaCaiTexture_atlas = "spine/NPC_HuaCaiTexture.atlas";
  public static String spine_NPC_HuaCaiTexture_png = "spine/NPC_HuaCaiTexture.png";
  public static String spine_NPC_JinZhenGuA_json = "spine/NPC_JinZhenGuA.json";
  public static String NPC_JinZhenGuA_atk = "atk";
  public static String NPC_JinZhenGuA_skill = "skill";
  public static String NPC_JinZhenGuA_stdA = "stdA";
  public static String NPC_JinZhenGuA_stdB = "stdB";
  public static String NPC_JinZhenGuA_stdC = "stdC";
  public static String NPC_JinZhenGuA_xuli = "xuli";
  public static String spine_NPC_JinZhenGuB_json = "spine/NPC_JinZhenGuB.json";
  public static String NPC_JinZhenGuB_atk = "atk";
  public static String NPC_JinZhenGuB_skill = "skill";
  public static String NPC_JinZhenGuB_stdA = "stdA";
  public static String NPC_JinZhenGuB_stdB = "stdB";
  public static String NPC_JinZhenGuB_stdC = "stdC";
  public static String NPC_JinZhenGuB_xuli = "xuli";
  public static String spine_NPC_JinZhenGuC_json = "spine/NPC_JinZhenGuC.json";
  public static String NPC_JinZhenGuC_atk = "atk";
  public static String NPC_JinZhenGuC_skill = "skill";
  public static String NPC_JinZhenGuC_stdA = "stdA";
  public static String NPC_JinZhenGuC_stdB = "stdB";
  public static String NPC_JinZhenGuC_stdC = "stdC";
  public static String NPC_JinZhenGuC_xuli = "xuli";
  public static String spine_NPC_JinZhenGuD_json = "spine/NPC_JinZhenGuD.json";
  public static String NPC_JinZhenGuD_atk = "atk";
  public static String NPC_JinZhenGuD_skill = "skill";
  public static String NPC_JinZhenGuD_stdA = "stdA";
  public static String NPC_JinZhenGuD_stdB = "stdB";
  public static String NPC_JinZhenGuD_stdC = "stdC";
  public static String NPC_JinZhenGuD_xuli = "xuli";
  public static String spine_NPC_JinZhenGuTexture_atlas = "spine/NPC_JinZhenGuTexture.atlas";
  public static String spine_NPC_JinZhenGuTexture_png = "spine/NPC_JinZhenGuTexture.png";
  /**
   * NPC_JiuCaiA to NPC_JiuCaiD follow the plain shape. Their capital C sets them apart from
   * BT_Jiucai near the top, so the two spellings name different paths.
   */
  public static String spine_NPC_JiuCaiA_json = "spine/NPC_JiuCaiA.json";
  public static String NPC_JiuCaiA_atk = "atk";
  public static String NPC_JiuCaiA_skill = "skill";
  public static String NPC_JiuCaiA_stdA = "stdA";
  public static String NPC_JiuCaiA_stdB = "stdB";
  public static String NPC_JiuCaiA_stdC = "stdC";
  public static String NPC_JiuCaiA_xuli = "xuli";
  public static String spine_NPC_JiuCaiB_json = "spine/NPC_JiuCaiB.json";
  public static String NPC_JiuCaiB_atk = "atk";
  public static String NPC_JiuCaiB_skill = "skill";
  public static String NPC_JiuCaiB_stdA = "stdA";
  public static String NPC_JiuCaiB_stdB = "stdB";
  public static String NPC_JiuCaiB_stdC = "stdC";
  public static String NPC_JiuCaiB_xuli = "xuli";
  public static String spine_NPC_JiuCaiC_json = "spine/NPC_JiuCaiC.json";
  public static String NPC_JiuCaiC_atk = "atk";
  public static String NPC_JiuCaiC_skill = "skill";
  public static String NPC_JiuCaiC_stdA = "stdA";
  public static String NPC_JiuCaiC_stdB = "stdB";
  public static String NPC_JiuCaiC_stdC = "stdC";
  public static String NPC_JiuCaiC_xuli = "xuli";
  public static String spine_NPC_JiuCaiD_json = "spine/NPC_JiuCaiD.json";
  public static String NPC_JiuCaiD_atk = "atk";
  public static String NPC_JiuCaiD_skill = "skill";
  public static String NPC_JiuCaiD_stdA = "stdA";
  public static String NPC_JiuCaiD_stdB = "stdB";
  public static String NPC_JiuCaiD_stdC = "stdC";
  public static String NPC_JiuCaiD_xuli = "xuli";
  public static String spine_NPC_JiuCaiTexture_atlas = "spine/NPC_JiuCaiTexture.atlas";
  public static String spine_NPC_JiuCaiTexture_png = "spine/NPC_JiuCaiTexture.png";
  /**
   * NPC_LaJiaoA to NPC_LaJiaoD have no skill value and list atkSTART and atkEND alongside atk
   * instead. "atk" is a prefix of both, so startsWith("atk") matches three values per base.
   */
  public static String spine_NPC_LaJiaoA_json = "spine/NPC_LaJiaoA.json";
  public static String NPC_LaJiaoA_atk = "atk";
  public static String NPC_LaJiaoA_atkEND = "atkEND";
  public static String NPC_LaJiaoA_atkSTART = "atkSTART";
  public static String NPC_LaJiaoA_stdA = "stdA";
  public static String NPC_LaJiaoA_stdB = "stdB";
  public static String NPC_LaJiaoA_stdC = "stdC";
  public static String NPC_LaJiaoA_xuli = "xuli";
  public static String spine_NPC_LaJiaoB_json = "spine/NPC_LaJiaoB.json";
  public static String NPC_LaJiaoB_atk = "atk";
  public static String NPC_LaJiaoB_atkEND = "atkEND";
  public static String NPC_LaJiaoB_atkSTART = "atkSTART";
  public static String NPC_LaJiaoB_stdA = "stdA";
  public static String NPC_LaJiaoB_stdB = "stdB";
  public static String NPC_LaJiaoB_stdC = "stdC";
  public static String NPC_LaJiaoB_xuli = "xuli";
  public static String spine_NPC_LaJiaoC_json = "spine/NPC_LaJiaoC.json";
  public static String NPC_LaJiaoC_atk = "atk";
  public static String NPC_LaJiaoC_atkEND = "atkEND";
  public static String NPC_LaJiaoC_atkSTART = "atkSTART";
  public static String NPC_LaJiaoC_stdA = "stdA";
  public static String NPC_LaJiaoC_stdB = "stdB";
  public static String NPC_LaJiaoC_stdC = "stdC";
  public static String NPC_LaJiaoC_xuli = "xuli";
  public static String spine_NPC_LaJiaoD_json = "spine/NPC_LaJiaoD.json";
  public static String NPC_LaJiaoD_atk = "atk";
  public static String NPC_LaJiaoD_atkEND = "atkEND";
  public static String NPC_LaJiaoD_atkSTART = "atkSTART";
  public static String NPC_LaJiaoD_stdA = "stdA";
  public static String NPC_LaJiaoD_stdB = "stdB";
  public static String NPC_LaJiaoD_stdC = "stdC";
  public static String NPC_LaJiaoD_xuli = "xuli";
  public static String spine_NPC_LaJiaoTexture_atlas = "spine/NPC_LaJiaoTexture.atlas";
  public static String spine_NPC_LaJiaoTexture_png = "spine/NPC_LaJiaoTexture.png";
  /**
   * NPC_LianOuA to NPC_LianOuD list ten values each: atk, atkEND, atkSTART, skill, skillEND,
   * skillSTART, stdA to stdC and xuli. The START and END parts are upper-case, and String.equals
   * is case-sensitive, so "atkstart" matches none of them.
   */
  public static String spine_NPC_LianOuA_json = "spine/NPC_LianOuA.json";
  public static String NPC_LianOuA_atk = "atk";
  public static String NPC_LianOuA_atkEND = "atkEND";
  public static String NPC_LianOuA_atkSTART = "atkSTART";
  public static String NPC_LianOuA_skill = "skill";
  public static String NPC_LianOuA_skillEND = "skillEND";
  public static String NPC_LianOuA_skillSTART = "skillSTART";
  public static String NPC_LianOuA_stdA = "stdA";
  public static String NPC_LianOuA_stdB = "stdB";
  public static String NPC_LianOuA_stdC = "stdC";
  public static String NPC_LianOuA_xuli = "xuli";
  public static String spine_NPC_LianOuB_json = "spine/NPC_LianOuB.json";
  public static String NPC_LianOuB_atk = "atk";
  public static String NPC_LianOuB_atkEND = "atkEND";
  public static String NPC_LianOuB_atkSTART = "atkSTART";
  public static String NPC_LianOuB_skill = "skill";
  public static String NPC_LianOuB_skillEND = "skillEND";
  public static String NPC_LianOuB_skillSTART = "skillSTART";
  public static String NPC_LianOuB_stdA = "stdA";
  public static String NPC_LianOuB_stdB = "stdB";
  public static String NPC_LianOuB_stdC = "stdC";
  public static String NPC_LianOuB_xuli = "xuli";
  public static String spine_NPC_LianOuC_json = "spine/NPC_LianOuC.json";
  public static String NPC_LianOuC_atk = "atk";
  public static String NPC_LianOuC_atkEND = "atkEND";
  public static String NPC_LianOuC_atkSTART = "atkSTART";
  public static String NPC_LianOuC_skill = "skill";
  public static String NPC_LianOuC_skillEND = "skillEND";
  public static String NPC_LianOuC_skillSTART = "skillSTART";
  public static String NPC_LianOuC_stdA = "stdA";
  public static String NPC_LianOuC_stdB = "stdB";
  public static String NPC_LianOuC_stdC = "stdC";
  public static String NPC_LianOuC_xuli = "xuli";
  public static String spine_NPC_LianOuD_json = "spine/NPC_LianOuD.json";
  public static String NPC_LianOuD_atk = "atk";
  public static String NPC_LianOuD_atkEND = "atkEND";
  public static String NPC_LianOuD_atkSTART = "atkSTART";
  public static String NPC_LianOuD_skill = "skill";
  public static String NPC_LianOuD_skillEND = "skillEND";
  public static String NPC_LianOuD_skillSTART = "skillSTART";
  public static String NPC_LianOuD_stdA = "stdA";
  public static String NPC_LianOuD_stdB = "stdB";
  public static String NPC_LianOuD_stdC = "stdC";
  public static String NPC_LianOuD_xuli = "xuli";
  public static String spine_NPC_LianOuTexture_atlas = "spine/NPC_LianOuTexture.atlas";
  public static String spine_NPC_LianOuTexture_png = "spine/NPC_LianOuTexture.png";
  /**
   * NPC_LuoBoA, NPC_LuoBoB and NPC_LuoBoD follow the six-value shape. NPC_LuoBoC adds a seventh
   * value, ready, which appears under no other base in the class.
   */
  public static String spine_NPC_LuoBoA_json = "spine/NPC_LuoBoA.json";
  public static String NPC_LuoBoA_atk = "atk";
  public static String NPC_LuoBoA_skill = "skill";
  public static String NPC_LuoBoA_stdA = "stdA";
  public static String NPC_LuoBoA_stdB = "stdB";
  public static String NPC_LuoBoA_stdC = "stdC";
  public static String NPC_LuoBoA_xuli = "xuli";
  public static String spine_NPC_LuoBoB_json = "spine/NPC_LuoBoB.json";
  public static String NPC_LuoBoB_atk = "atk";
  public static String NPC_LuoBoB_skill = "skill";
  public static String NPC_LuoBoB_stdA = "stdA";
  public static String NPC_LuoBoB_stdB = "stdB";
  public static String NPC_LuoBoB_stdC = "stdC";
  public static String NPC_LuoBoB_xuli = "xuli";
  public static String spine_NPC_LuoBoC_json = "spine/NPC_LuoBoC.json";
  public static String NPC_LuoBoC_atk = "atk";
  public static String NPC_LuoBoC_ready = "ready";
  public static String NPC_LuoBoC_skill = "skill";
  public static String NPC_LuoBoC_stdA = "stdA";
  public static String NPC_LuoBoC_stdB = "stdB";
  public static String NPC_LuoBoC_stdC = "stdC";
  public static String NPC_LuoBoC_xuli = "xuli";
  public static String spine_NPC_LuoBoD_json = "spine/NPC_LuoBoD.json";
  public static String NPC_LuoBoD_atk = "atk";
  public static String NPC_LuoBoD_skill = "skill";
  public static String NPC_LuoBoD_stdA = "stdA";
  public static String NPC_LuoBoD_stdB = "stdB";
  public static String NPC_LuoBoD_stdC = "stdC";
  public static String NPC_LuoBoD_xuli = "xuli";
  public static String spine_NPC_LuoBoTexture_atlas = "spine/NPC_LuoBoTexture.atlas";
  public static String spine_NPC_LuoBoTexture_png = "spine/NPC_LuoBoTexture.png";
  /**
   * NPC_Mine lists atk and std and has its own texture pair. It is a single unlettered base,
   * unlike the four-base families around it.
   */
  public static String spine_NPC_Mine_json = "spine/NPC_Mine.json";
  public static String NPC_Mine_atk = "atk";
  public static String NPC_Mine_std = "std";
  public static String spine_NPC_MineTexture_atlas = "spine/NPC_MineTexture.atlas";
  public static String spine_NPC_MineTexture_png = "spine/NPC_MineTexture.png";
  /**
   * NPC_MoGu, NPC_NanGua and NPC_QieZi each follow the plain shape of four lettered bases, six
   * values and one family texture pair.
   */
  public static String spine_NPC_MoGuA_json = "spine/NPC_MoGuA.json";
  public static String NPC_MoGuA_atk = "atk";
  public static String NPC_MoGuA_skill = "skill";
  public static String NPC_MoGuA_stdA = "stdA";
  public static String NPC_MoGuA_stdB = "stdB";
  public static String NPC_MoGuA_stdC = "stdC";
  public static String NPC_MoGuA_xuli = "xuli";
  public static String spine_NPC_MoGuB_json = "spine/NPC_MoGuB.json";
  public static String NPC_MoGuB_atk = "atk";
  public static String NPC_MoGuB_skill = "skill";
  public static String NPC_MoGuB_stdA = "stdA";
  public static String NPC_MoGuB_stdB = "stdB";
  public static String NPC_MoGuB_stdC = "stdC";
  public static String NPC_MoGuB_xuli = "xuli";
  public static String spine_NPC_MoGuC_json = "spine/NPC_MoGuC.json";
  public static String NPC_MoGuC_atk = "atk";
  public static String NPC_MoGuC_skill = "skill";
  public static String NPC_MoGuC_stdA = "stdA";
  public static String NPC_MoGuC_stdB = "stdB";
  public static String NPC_MoGuC_stdC = "stdC";
  public static String NPC_MoGuC_xuli = "xuli";
  public static String spine_NPC_MoGuD_json = "spine/NPC_MoGuD.json";
  public static String NPC_MoGuD_atk = "atk";
  public static String NPC_MoGuD_skill = "skill";
  public static String NPC_MoGuD_stdA = "stdA";
  public static String NPC_MoGuD_stdB = "stdB";
  public static String NPC_MoGuD_stdC = "stdC";
  public static String NPC_MoGuD_xuli = "xuli";
  public static String spine_NPC_MoGuTexture_atlas = "spine/NPC_MoGuTexture.atlas";
  public static String spine_NPC_MoGuTexture_png = "spine/NPC_MoGuTexture.png";
  public static String spine_NPC_NanGuaA_json = "spine/NPC_NanGuaA.json";
  public static String NPC_NanGuaA_atk = "atk";
  public static String NPC_NanGuaA_skill = "skill";
  public static String NPC_NanGuaA_stdA = "stdA";
  public static String NPC_NanGuaA_stdB = "stdB";
  public static String NPC_NanGuaA_stdC = "stdC";
  public static String NPC_NanGuaA_xuli = "xuli";
  public static String spine_NPC_NanGuaB_json = "spine/NPC_NanGuaB.json";
  public static String NPC_NanGuaB_atk = "atk";
  public static String NPC_NanGuaB_skill = "skill";
  public static String NPC_NanGuaB_stdA = "stdA";
  public static String NPC_NanGuaB_stdB = "stdB";
  public static String NPC_NanGuaB_stdC = "stdC";
  public static String NPC_NanGuaB_xuli = "xuli";
  public static String spine_NPC_NanGuaC_json = "spine/NPC_NanGuaC.json";
  public static String NPC_NanGuaC_atk = "atk";
  public static String NPC_NanGuaC_skill = "skill";
  public static String NPC_NanGuaC_stdA = "stdA";
  public static String NPC_NanGuaC_stdB = "stdB";
  public static String NPC_NanGuaC_stdC = "stdC";
  public static String NPC_NanGuaC_xuli = "xuli";
  public static String spine_NPC_NanGuaD_json = "spine/NPC_NanGuaD.json";
  public static String NPC_NanGuaD_atk = "atk";
  public static String NPC_NanGuaD_skill = "skill";
  public static String NPC_NanGuaD_stdA = "stdA";
  public static String NPC_NanGuaD_stdB = "stdB";
  public static String NPC_NanGuaD_stdC = "stdC";
  public static String NPC_NanGuaD_xuli = "xuli";
  public static String spine_NPC_NanGuaTexture_atlas = "spine/NPC_NanGuaTexture.atlas";
  public static String spine_NPC_NanGuaTexture_png = "spine/NPC_NanGuaTexture.png";
  public static String spine_NPC_QieZiA_json = "spine/NPC_QieZiA.json";
  public static String NPC_QieZiA_atk = "atk";
  public static String NPC_QieZiA_skill = "skill";
  public static String NPC_QieZiA_stdA = "stdA";
  public static String NPC_QieZiA_stdB = "stdB";
  public static String NPC_QieZiA_stdC = "stdC";
  public static String NPC_QieZiA_xuli = "xuli";
  public static String spine_NPC_QieZiB_json = "spine/NPC_QieZiB.json";
  public static String NPC_QieZiB_atk = "atk";
  public static String NPC_QieZiB_skill = "skill";
  public static String NPC_QieZiB_stdA = "stdA";
  public static String NPC_QieZiB_stdB = "stdB";
  public static String NPC_QieZiB_stdC = "stdC";
  public static String NPC_QieZiB_xuli = "xuli";
  public static String spine_NPC_QieZiC_json = "spine/NPC_QieZiC.json";
  public static String NPC_QieZiC_atk = "atk";
  public static String NPC_QieZiC_skill = "skill";
  public static String NPC_QieZiC_stdA = "stdA";
  public static String NPC_QieZiC_stdB = "stdB";
  public static String NPC_QieZiC_stdC = "stdC";
  public static String NPC_QieZiC_xuli = "xuli";
  public static String spine_NPC_QieZiD_json = "spine/NPC_QieZiD.json";
  public static String NPC_QieZiD_atk = "atk";
  public static String NPC_QieZiD_skill = "skill";
  public static String NPC_QieZiD_stdA = "stdA";
  public static String NPC_QieZiD_stdB = "stdB";
  public static String NPC_QieZiD_stdC = "stdC";
  public static String NPC_QieZiD_xuli = "xuli";
  public static String spine_NPC_QieZiTexture_atlas = "spine/NPC_QieZiTexture.atlas";
  public static String spine_NPC_QieZiTexture_png = "spine/NPC_QieZiTexture.png";
  /**
   * NPC_QingCaiA to NPC_QingCaiD list eight values each, adding hurt and stdD to the usual six.
   * They are the only NPC_ bases with a hurt value.
   */
  public static String spine_NPC_QingCaiA_json = "spine/NPC_QingCaiA.json";
  public static String NPC_QingCaiA_atk = "atk";
  public static String NPC_QingCaiA_hurt = "hurt";
  public static String NPC_QingCaiA_skill = "skill";
  public static String NPC_QingCaiA_stdA = "stdA";
  public static String NPC_QingCaiA_stdB = "stdB";
  public static String NPC_QingCaiA_stdC = "stdC";
  public static String NPC_QingCaiA_stdD = "stdD";
  public static String NPC_QingCaiA_xuli = "xuli";
  public static String spine_NPC_QingCaiB_json = "spine/NPC_QingCaiB.json";
  public static String NPC_QingCaiB_atk = "atk";
  public static String NPC_QingCaiB_hurt = "hurt";
  public static String NPC_QingCaiB_skill = "skill";
  public static String NPC_QingCaiB_stdA = "stdA";
  public static String NPC_QingCaiB_stdB = "stdB";
  public static String NPC_QingCaiB_stdC = "stdC";
  public static String NPC_QingCaiB_stdD = "stdD";
  public static String NPC_QingCaiB_xuli = "xuli";
  public static String spine_NPC_QingCaiC_json = "spine/NPC_QingCaiC.json";
  public static String NPC_QingCaiC_atk = "atk";
  public static String NPC_QingCaiC_hurt = "hurt";
  public static String NPC_QingCaiC_skill = "skill";
  public static String NPC_QingCaiC_stdA = "stdA";
  public static String NPC_QingCaiC_stdB = "stdB";
  public static String NPC_QingCaiC_stdC = "stdC";
  public static String NPC_QingCaiC_stdD = "stdD";
  public static String NPC_QingCaiC_xuli = "xuli";
  public static String spine_NPC_QingCaiD_json = "spine/NPC_QingCaiD.json";
  public static String NPC_QingCaiD_atk = "atk";
  public static String NPC_QingCaiD_hurt = "hurt";
  public static String NPC_QingCaiD_skill = "skill";
  public static String NPC_QingCaiD_stdA = "stdA";
  public static String NPC_QingCaiD_stdB = "stdB";
  public static String NPC_QingCaiD_stdC = "stdC";
  public static String NPC_QingCaiD_stdD = "stdD";
  public static String NPC_QingCaiD_xuli = "xuli";
  public static String spine_NPC_QingCaiTexture_atlas = "spine/NPC_QingCaiTexture.atlas";
  public static String spine_NPC_QingCaiTexture_png = "spine/NPC_QingCaiTexture.png";
  /**
   * NPC_RenShenA to NPC_RenShenD follow the plain shape. BT_NPC_RenShen near the top, with its
   * single bullet value, is a separate .json with its own texture base.
   */
  public static String spine_NPC_RenShenA_json = "spine/NPC_RenShenA.json";
  public static String NPC_RenShenA_atk = "atk";
  public static String NPC_RenShenA_skill = "skill";
  public static String NPC_RenShenA_stdA = "stdA";
  public static String NPC_RenShenA_stdB = "stdB";
  public static String NPC_RenShenA_stdC = "stdC";
  public static String NPC_RenShenA_xuli = "xuli";
  public static String spine_NPC_RenShenB_json = "spine/NPC_RenShenB.json";
  public static String NPC_RenShenB_atk = "atk";
  public static String NPC_RenShenB_skill = "skill";
  public static String NPC_RenShenB_stdA = "stdA";
  public static String NPC_RenShenB_stdB = "stdB";
  public static String NPC_RenShenB_stdC = "stdC";
  public static String NPC_RenShenB_xuli = "xuli";
  public static String spine_NPC_RenShenC_json = "spine/NPC_RenShenC.json";
  public static String NPC_RenShenC_atk = "atk";
  public static String NPC_RenShenC_skill = "skill";
  public static String NPC_RenShenC_stdA = "stdA";
  public static String NPC_RenShenC_stdB = "stdB";
  public static String NPC_RenShenC_stdC = "stdC";
  public static String NPC_RenShenC_xuli = "xuli";
  public static String spine_NPC_RenShenD_json = "spine/NPC_RenShenD.json";
  public static String NPC_RenShenD_atk = "atk";
  public static String NPC_RenShenD_skill = "skill";
  public static String NPC_RenShenD_stdA = "stdA";
  public static String NPC_RenShenD_stdB = "stdB";
  public static String NPC_RenShenD_stdC = "stdC";
  public static String NPC_RenShenD_xuli = "xuli";
  public static String spine_NPC_RenShenTexture_atlas = "spine/NPC_RenShenTexture.atlas";
  public static String spine_NPC_RenShenTexture_png = "spine/NPC_RenShenTexture.png";
  /**
   * NPC_SunJianA to NPC_SunJianD follow the plain shape, with the NPC_SunJianTexture pair after
   * the four .json paths.
   */
  public static String spine_NPC_SunJianA_json = "spine/NPC_SunJianA.json";
  public static String NPC_SunJianA_atk = "atk";
  public static String NPC_SunJianA_skill = "skill";
  public static String NPC_SunJianA_stdA = "stdA";
  public static String NPC_SunJianA_stdB = "stdB";
  public static String NPC_SunJianA_stdC = "stdC";
  public static String NPC_SunJianA_xuli = "xuli";
  public static String spine_NPC_SunJianB_json = "spine/NPC_SunJianB.json";
  public static String NPC_SunJianB_atk = "atk";
  public static String NPC_SunJianB_skill = "skill";
  public static String NPC_SunJianB_stdA = "stdA";
  public static String NPC_SunJianB_stdB = "stdB";
  public static String NPC_SunJianB_stdC = "stdC";
  public static String NPC_SunJianB_xuli = "xuli";
  public static String spine_NPC_SunJianC_json = "spine/NPC_SunJianC.json";
  public static String NPC_SunJianC_atk = "atk";
  public static String NPC_SunJianC_skill = "skill";
  public static String NPC_SunJianC_stdA = "stdA";
  public static String NPC_SunJianC_stdB = "stdB";
  public static String NPC_SunJianC_stdC = "stdC";
  public static String NPC_SunJianC_xuli = "xuli";
  public static String spine_NPC_SunJianD_json = "spine/NPC_SunJianD.json";
  public static String NPC_SunJianD_atk = "atk";
  public static String NPC_SunJianD_skill = "skill";
  public static String NPC_SunJianD_stdA = "stdA";
  public static String NPC_SunJianD_stdB = "stdB";
  public static String NPC_SunJianD_stdC = "stdC";
  public static String NPC_SunJianD_xuli = "xuli";
  public static String spine_NPC_SunJianTexture_atlas = "spine/NPC_SunJianTexture.atlas";
  public static String spine_NPC_SunJianTexture_png = "spine/NPC_SunJianTexture.png";
  /**
   * NPC_TuDouA to NPC_TuDouD add skill2 to the usual six values, seven in all. As elsewhere in the
   * class, the first skill carries no digit.
   */
  public static String spine_NPC_TuDouA_json = "spine/NPC_TuDouA.json";
  public static String NPC_TuDouA_atk = "atk";
  public static String NPC_TuDouA_skill = "skill";
  public static String NPC_TuDouA_skill2 = "skill2";
  public static String NPC_TuDouA_stdA = "stdA";
  public static String NPC_TuDouA_stdB = "stdB";
  public static String NPC_TuDouA_stdC = "stdC";
  public static String NPC_TuDouA_xuli = "xuli";
  public static String spine_NPC_TuDouB_json = "spine/NPC_TuDouB.json";
  public static String NPC_TuDouB_atk = "atk";
  public static String NPC_TuDouB_skill = "skill";
  public static String NPC_TuDouB_skill2 = "skill2";
  public static String NPC_TuDouB_stdA = "stdA";
  public static String NPC_TuDouB_stdB = "stdB";
  public static String NPC_TuDouB_stdC = "stdC";
  public static String NPC_TuDouB_xuli = "xuli";
  public static String spine_NPC_TuDouC_json = "spine/NPC_TuDouC.json";
  public static String NPC_TuDouC_atk = "atk";
  public static String NPC_TuDouC_skill = "skill";
  public static String NPC_TuDouC_skill2 = "skill2";
  public static String NPC_TuDouC_stdA = "stdA";
  public static String NPC_TuDouC_stdB = "stdB";
  public static String NPC_TuDouC_stdC = "stdC";
  public static String NPC_TuDouC_xuli = "xuli";
  public static String spine_NPC_TuDouD_json = "spine/NPC_TuDouD.json";
  public static String NPC_TuDouD_atk = "atk";
  public static String NPC_TuDouD_skill = "skill";
  public static String NPC_TuDouD_skill2 = "skill2";
  public static String NPC_TuDouD_stdA = "stdA";
  public static String NPC_TuDouD_stdB = "stdB";
  public static String NPC_TuDouD_stdC = "stdC";
  public static String NPC_TuDouD_xuli = "xuli";
  public static String spine_NPC_TuDouTexture_atlas = "spine/NPC_TuDouTexture.atlas";
  public static String spine_NPC_TuDouTexture_png = "spine/NPC_TuDouTexture.png";
  /**
   * NPC_WanDouA to NPC_WanDouD follow the plain shape and are followed by the NPC_WanDouTexture
   * pair.
   */
  public static String spine_NPC_WanDouA_json = "spine/NPC_WanDouA.json";
  public static String NPC_WanDouA_atk = "atk";
  public static String NPC_WanDouA_skill = "skill";
  public static String NPC_WanDouA_stdA = "stdA";
  public static String NPC_WanDouA_stdB = "stdB";
  public static String NPC_WanDouA_stdC = "stdC";
  public static String NPC_WanDouA_xuli = "xuli";
  public static String spine_NPC_WanDouB_json = "spine/NPC_WanDouB.json";
  public static String NPC_WanDouB_atk = "atk";
  public static String NPC_WanDouB_skill = "skill";
  public static String NPC_WanDouB_stdA = "stdA";
  public static String NPC_WanDouB_stdB = "stdB";
  public static String NPC_WanDouB_stdC = "stdC";
  public static String NPC_WanDouB_xuli = "xuli";
  public static String spine_NPC_WanDouC_json = "spine/NPC_WanDouC.json";
  public static String NPC_WanDouC_atk = "atk";
  public static String NPC_WanDouC_skill = "skill";
  public static String NPC_WanDouC_stdA = "stdA";
  public static String NPC_WanDouC_stdB = "stdB";
  public static String NPC_WanDouC_stdC = "stdC";
  public static String NPC_WanDouC_xuli = "xuli";
  public static String spine_NPC_WanDouD_json = "spine/NPC_WanDouD.json";
  public static String NPC_WanDouD_atk = "atk";
  public static String NPC_WanDouD_skill = "skill";
  public static String NPC_WanDouD_stdA = "stdA";
  public static String NPC_WanDouD_stdB = "stdB";
  public static String NPC_WanDouD_stdC = "stdC";
  public static String NPC_WanDouD_xuli = "xuli";
  public static String spine_NPC_WanDouTexture_atlas = "spine/NPC_WanDouTexture.atlas";
  public static String spine_NPC_WanDouTexture_png = "spine/NPC_WanDouTexture.png";
  /**
   * NPC_XiaoWanDou lists the usual six values but has no texture field of its own base. It comes
   * after the NPC_WanDouTexture pair and before NPC_YangCongA.
   */
  public static String spine_NPC_XiaoWanDou_json = "spine/NPC_XiaoWanDou.json";
  public static String NPC_XiaoWanDou_atk = "atk";
  public static String NPC_XiaoWanDou_skill = "skill";
  public static String NPC_XiaoWanDou_stdA = "stdA";
  public static String NPC_XiaoWanDou_stdB = "stdB";
  public static String NPC_XiaoWanDou_stdC = "stdC";
  public static String NPC_XiaoWanDou_xuli = "xuli";
  /**
   * NPC_YangCong and NPC_ZiShu, the last two lettered families, follow the plain shape. Counted
   * over this block there are twenty-one families with four lettered .json bases and one texture
   * pair, from BiQi to ZiShu.
   */
  public static String spine_NPC_YangCongA_json = "spine/NPC_YangCongA.json";
  public static String NPC_YangCongA_atk = "atk";
  public static String NPC_YangCongA_skill = "skill";
  public static String NPC_YangCongA_stdA = "stdA";
  public static String NPC_YangCongA_stdB = "stdB";
  public static String NPC_YangCongA_stdC = "stdC";
  public static String NPC_YangCongA_xuli = "xuli";
  public static String spine_NPC_YangCongB_json = "spine/NPC_YangCongB.json";
  public static String NPC_YangCongB_atk = "atk";
  public static String NPC_YangCongB_skill = "skill";
  public static String NPC_YangCongB_stdA = "stdA";
  public static String NPC_YangCongB_stdB = "stdB";
  public static String NPC_YangCongB_stdC = "stdC";
  public static String NPC_YangCongB_xuli = "xuli";
  public static String spine_NPC_YangCongC_json = "spine/NPC_YangCongC.json";
  public static String NPC_YangCongC_atk = "atk";
  public static String NPC_YangCongC_skill = "skill";
  public static String NPC_YangCongC_stdA = "stdA";
  public static String NPC_YangCongC_stdB = "stdB";
  public static String NPC_YangCongC_stdC = "stdC";
  public static String NPC_YangCongC_xuli = "xuli";
  public static String spine_NPC_YangCongD_json = "spine/NPC_YangCongD.json";
  public static String NPC_YangCongD_atk = "atk";
  public static String NPC_YangCongD_skill = "skill";
  public static String NPC_YangCongD_stdA = "stdA";
  public static String NPC_YangCongD_stdB = "stdB";
  public static String NPC_YangCongD_stdC = "stdC";
  public static String NPC_YangCongD_xuli = "xuli";
  public static String spine_NPC_YangCongTexture_atlas = "spine/NPC_YangCongTexture.atlas";
  public static String spine_NPC_YangCongTexture_png = "spine/NPC_YangCongTexture.png";
  public static String spine_NPC_ZiShuA_json = "spine/NPC_ZiShuA.json";
  public static String NPC_ZiShuA_atk = "atk";
  public static String NPC_ZiShuA_skill = "skill";
  public static String NPC_ZiShuA_stdA = "stdA";
  public static String NPC_ZiShuA_stdB = "stdB";
  public static String NPC_ZiShuA_stdC = "stdC";
  public static String NPC_ZiShuA_xuli = "xuli";
  public static String spine_NPC_ZiShuB_json = "spine/NPC_ZiShuB.json";
  public static String NPC_ZiShuB_atk = "atk";
  public static String NPC_ZiShuB_skill = "skill";
  public static String NPC_ZiShuB_stdA = "stdA";
  public static String NPC_ZiShuB_stdB = "stdB";
  public static String NPC_ZiShuB_stdC = "stdC";
  public static String NPC_ZiShuB_xuli = "xuli";
  public static String spine_NPC_ZiShuC_json = "spine/NPC_ZiShuC.json";
  public static String NPC_ZiShuC_atk = "atk";
  public static String NPC_ZiShuC_skill = "skill";
  public static String NPC_ZiShuC_stdA = "stdA";
  public static String NPC_ZiShuC_stdB = "stdB";
  public static String NPC_ZiShuC_stdC = "stdC";
  public static String NPC_ZiShuC_xuli = "xuli";
  public static String spine_NPC_ZiShuD_json = "spine/NPC_ZiShuD.json";
  public static String NPC_ZiShuD_atk = "atk";
  public static String NPC_ZiShuD_skill = "skill";
  public static String NPC_ZiShuD_stdA = "stdA";
  public static String NPC_ZiShuD_stdB = "stdB";
  public static String NPC_ZiShuD_stdC = "stdC";
  public static String NPC_ZiShuD_xuli = "xuli";
  public static String spine_NPC_ZiShuTexture_atlas = "spine/NPC_ZiShuTexture.atlas";
  public static String spine_NPC_ZiShuTexture_png = "spine/NPC_ZiShuTexture.png";
  /**
   * PC_tapUI lists use_off, use_off2 and use_on, and its texture pair follows. "use_off" is a
   * prefix of "use_off2", so only equals separates them.
   */
  public static String spine_PC_tapUI_json = "spine/PC_tapUI.json";
  public static String PC_tapUI_use_off = "use_off";
  public static String PC_tapUI_use_off2 = "use_off2";
  public static String PC_tapUI_use_on = "use_on";
  public static String spine_PC_tapUITexture_atlas = "spine/PC_tapUITexture.atlas";
  public static String spine_PC_tapUITexture_png = "spine/PC_tapUITexture.png";
  /**
   * The PET texture pair is declared before the PET .json paths, reversing the usual order.
   * PET_P00 lists act, evo and std, while PET_P01 to PET_P03 list act1 to act4 and std, so a plain
   * "act" appears only under PET_P00.
   */
  public static String spine_PETTexture_atlas = "spine/PETTexture.atlas";
  public static String spine_PETTexture_png = "spine/PETTexture.png";
  public static String spine_PET_P00_json = "spine/PET_P00.json";
  public static String PET_P00_act = "act";
  public static String PET_P00_evo = "evo";
  public static String PET_P00_std = "std";
  public static String spine_PET_P01_json = "spine/PET_P01.json";
  public static String PET_P01_act1 = "act1";
  public static String PET_P01_act2 = "act2";
  public static String PET_P01_act3 = "act3";
  public static String PET_P01_act4 = "act4";
  public static String PET_P01_std = "std";
  public static String spine_PET_P02_json = "spine/PET_P02.json";
  public static String PET_P02_act1 = "act1";
  public static String PET_P02_act2 = "act2";
  public static String PET_P02_act3 = "act3";
  public static String PET_P02_act4 = "act4";
  public static String PET_P02_std = "std";
  public static String spine_PET_P03_json = "spine/PET_P03.json";
  public static String PET_P03_act1 = "act1";
  public static String PET_P03_act2 = "act2";
  public static String PET_P03_act3 = "act3";
  public static String PET_P03_act4 = "act4";
  public static String PET_P03_std = "std";
  /**
   * UITexture's base, a bare UI, matches no .json base in the class.
   */
  public static String spine_UITexture_atlas = "spine/UITexture.atlas";
  public static String spine_UITexture_png = "spine/UITexture.png";
  /**
   * UI_arrows and UI_Arrows01 differ in the case of the A, and the texture pair is
   * UI_arrowsTexture with a lower-case a. UI_arrows lists animation and animation2, the first
   * unnumbered, while UI_Arrows01 lists std.
   */
  public static String spine_UI_arrows_json = "spine/UI_arrows.json";
  public static String UI_arrows_animation = "animation";
  public static String UI_arrows_animation2 = "animation2";
  public static String spine_UI_Arrows01_json = "spine/UI_Arrows01.json";
  public static String UI_Arrows01_std = "std";
  public static String spine_UI_arrowsTexture_atlas = "spine/UI_arrowsTexture.atlas";
  public static String spine_UI_arrowsTexture_png = "spine/UI_arrowsTexture.png";
  /**
   * The four UI_Bg values, UI_Map_Bird, UI_Map_Cloud01, UI_Map_Cloud02 and UI_Map_Point, equal the
   * base names of four .json files declared further down. Each field name therefore joins two base
   * names, as in UI_Bg_UI_Map_Bird. The UI_Map_Cloud03 and UI_Map_Cloud04 bases have no UI_Bg
   * value with the same text.
   */
  public static String spine_UI_Bg_json = "spine/UI_Bg.json";
  public static String UI_Bg_UI_Map_Bird = "UI_Map_Bird";
  public static String UI_Bg_UI_Map_Cloud01 = "UI_Map_Cloud01";
  public static String UI_Bg_UI_Map_Cloud02 = "UI_Map_Cloud02";
  public static String UI_Bg_UI_Map_Point = "UI_Map_Point";
  public static String spine_UI_BgTexture_atlas = "spine/UI_BgTexture.atlas";
  public static String spine_UI_BgTexture_png = "spine/UI_BgTexture.png";
  /**
   * UI_Bonus_levels lists one value, animation, the same string as UI_arrows_animation, and has no
   * texture field of its own base.
   */
  public static String spine_UI_Bonus_levels_json = "spine/UI_Bonus_levels.json";
  public static String UI_Bonus_levels_animation = "animation";
  /**
   * UI_clock lists std, and its texture pair follows.
   */
  public static String spine_UI_clock_json = "spine/UI_clock.json";
  public static String UI_clock_std = "std";
  public static String spine_UI_clockTexture_atlas = "spine/UI_clockTexture.atlas";
  public static String spine_UI_clockTexture_png = "spine/UI_clockTexture.png";
  /**
   * UI_Custom lists std1 and std2; UI_Custom2 lists only std1. The UI_CustomTexture pair comes
   * after these two and before the lose, Lost and win bases.
   */
  public static String spine_UI_Custom_json = "spine/UI_Custom.json";
  public static String UI_Custom_std1 = "std1";
  public static String UI_Custom_std2 = "std2";
  public static String spine_UI_Custom2_json = "spine/UI_Custom2.json";
  public static String UI_Custom2_std1 = "std1";
  public static String spine_UI_CustomTexture_atlas = "spine/UI_CustomTexture.atlas";
  public static String spine_UI_CustomTexture_png = "spine/UI_CustomTexture.png";
  /**
   * UI_Custom_lose and UI_Custom_Lost are distinct paths that differ in spelling and case. The
   * first lists std1, the second cry and cry2. UI_Custom_win lists std1, the same string as
   * UI_Custom_lose_std1.
   */
  public static String spine_UI_Custom_lose_json = "spine/UI_Custom_lose.json";
  public static String UI_Custom_lose_std1 = "std1";
  public static String spine_UI_Custom_Lost_json = "spine/UI_Custom_Lost.json";
  public static String UI_Custom_Lost_cry = "cry";
  public static String UI_Custom_Lost_cry2 = "cry2";
  public static String spine_UI_Custom_win_json = "spine/UI_Custom_win.json";
  public static String UI_Custom_win_std1 = "std1";
  /**
   * UI_drop lists sixteen mixed-case values with underscores. Box, DBox, GBox and HBox each pair
   * with Down, and the last three also with Stop and Walk. Box adds Open and Open2, Diamond has
   * only Down, and Gold runs from Down01 to Down03 with zero padding.
   */
  public static String spine_UI_drop_json = "spine/UI_drop.json";
  public static String UI_drop_Box_Down = "Box_Down";
  public static String UI_drop_Box_Open = "Box_Open";
  public static String UI_drop_Box_Open2 = "Box_Open2";
  public static String UI_drop_DBox_Down = "DBox_Down";
  public static String UI_drop_DBox_Stop = "DBox_Stop";
  public static String UI_drop_DBox_Walk = "DBox_Walk";
  public static String UI_drop_Diamond_Down = "Diamond_Down";
  public static String UI_drop_GBox_Down = "GBox_Down";
  public static String UI_drop_GBox_Stop = "GBox_Stop";
  public static String UI_drop_GBox_Walk = "GBox_Walk";
  public static String UI_drop_Gold_Down01 = "Gold_Down01";
  public static String UI_drop_Gold_Down02 = "Gold_Down02";
  public static String UI_drop_Gold_Down03 = "Gold_Down03";
  public static String UI_drop_HBox_Down = "HBox_Down";
  public static String UI_drop_HBox_Stop = "HBox_Stop";
  public static String UI_drop_HBox_Walk = "HBox_Walk";
  public static String spine_UI_dropTexture_atlas = "spine/UI_dropTexture.atlas";
  public static String spine_UI_dropTexture_png = "spine/UI_dropTexture.png";
  /**
   * UI_farm lists fifteen values: Receive with a capital R, happy, plant1 to plant12 and water.
   * "plant1" is a prefix of "plant10", "plant11" and "plant12", so only equals picks plant1 alone.
   */
  public static String spine_UI_farm_json = "spine/UI_farm.json";
  public static String UI_farm_Receive = "Receive";
  public static String UI_farm_happy = "happy";
  public static String UI_farm_plant1 = "plant1";
  public static String UI_farm_plant2 = "plant2";
  public static String UI_farm_plant3 = "plant3";
  public static String UI_farm_plant4 = "plant4";
  public static String UI_farm_plant5 = "plant5";
  public static String UI_farm_plant6 = "plant6";
  public static String UI_farm_plant7 = "plant7";
  public static String UI_farm_plant8 = "plant8";
  public static String UI_farm_plant9 = "plant9";
  public static String UI_farm_plant10 = "plant10";
  public static String UI_farm_plant11 = "plant11";
  public static String UI_farm_plant12 = "plant12";
  public static String UI_farm_water = "water";
  public static String spine_UI_farmTexture_atlas = "spine/UI_farmTexture.atlas";
  public static String spine_UI_farmTexture_png = "spine/UI_farmTexture.png";
  /**
   * UI_FightTexture is declared before UI_Fight_Sword, the .json it sits beside.
   */
  public static String spine_UI_FightTexture_atlas = "spine/UI_FightTexture.atlas";
  public static String spine_UI_FightTexture_png = "spine/UI_FightTexture.png";
  /**
   * UI_Fight_Sword lists exactly the fifteen values of UI_farm: Receive, happy, plant1 to plant12
   * and water. UI_Fight_Sword_plant7 and UI_farm_plant7 therefore hold equal strings, while their
   * .json paths differ.
   */
  public static String spine_UI_Fight_Sword_json = "spine/UI_Fight_Sword.json";
  public static String UI_Fight_Sword_Receive = "Receive";
  public static String UI_Fight_Sword_happy = "happy";
  public static String UI_Fight_Sword_plant1 = "plant1";
  public static String UI_Fight_Sword_plant2 = "plant2";
  public static String UI_Fight_Sword_plant3 = "plant3";
  public static String UI_Fight_Sword_plant4 = "plant4";
  public static String UI_Fight_Sword_plant5 = "plant5";
  public static String UI_Fight_Sword_plant6 = "plant6";
  public static String UI_Fight_Sword_plant7 = "plant7";
  public static String UI_Fight_Sword_plant8 = "plant8";
  public static String UI_Fight_Sword_plant9 = "plant9";
  public static String UI_Fight_Sword_plant10 = "plant10";
  public static String UI_Fight_Sword_plant11 = "plant11";
  public static String UI_Fight_Sword_plant12 = "plant12";
  public static String UI_Fight_Sword_water = "water";
  /**
   * UI_Flashcard lists bt1 to bt10, and "bt1" is a prefix of "bt10". Building "bt" plus n for n
   * from 1 to 10 yields exactly the ten declared values.
   */
  public static String spine_UI_Flashcard_json = "spine/UI_Flashcard.json";
  public static String UI_Flashcard_bt1 = "bt1";
  public static String UI_Flashcard_bt2 = "bt2";
  public static String UI_Flashcard_bt3 = "bt3";
  public static String UI_Flashcard_bt4 = "bt4";
  public static String UI_Flashcard_bt5 = "bt5";
  public static String UI_Flashcard_bt6 = "bt6";
  public static String UI_Flashcard_bt7 = "bt7";
  public static String UI_Flashcard_bt8 = "bt8";
  public static String UI_Flashcard_bt9 = "bt9";
  public static String UI_Flashcard_bt10 = "bt10";
  public static String spine_UI_FlashcardTexture_atlas = "spine/UI_FlashcardTexture.atlas";
  public static String spine_UI_FlashcardTexture_png = "spine/UI_FlashcardTexture.png";
  /**
   * UI_Item lists std1 to std3, and its texture pair follows.
   */
  public static String spine_UI_Item_json = "spine/UI_Item.json";
  public static String UI_Item_std1 = "std1";
  public static String UI_Item_std2 = "std2";
  public static String UI_Item_std3 = "std3";
  public static String spine_UI_ItemTexture_atlas = "spine/UI_ItemTexture.atlas";
  public static String spine_UI_ItemTexture_png = "spine/UI_ItemTexture.png";
  /**
   * UI_Map_Bird and UI_Map_Point each list a single value equal to their own base name, giving
   * field names that repeat it, such as UI_Map_Bird_UI_Map_Bird. The UI_Map_ .json bases are Bird,
   * Cloud01 to Cloud04, Point, Sheep01 and Sheep02. None has a texture field starting with UI_Map.
   */
  public static String spine_UI_Map_Bird_json = "spine/UI_Map_Bird.json";
  public static String UI_Map_Bird_UI_Map_Bird = "UI_Map_Bird";
  /**
   * UI_Map_Cloud01 to UI_Map_Cloud04 and the two UI_Map_Sheep bases each list one value, std.
   */
  public static String spine_UI_Map_Cloud01_json = "spine/UI_Map_Cloud01.json";
  public static String UI_Map_Cloud01_std = "std";
  public static String spine_UI_Map_Cloud02_json = "spine/UI_Map_Cloud02.json";
  public static String UI_Map_Cloud02_std = "std";
  public static String spine_UI_Map_Cloud03_json = "spine/UI_Map_Cloud03.json";
  public static String UI_Map_Cloud03_std = "std";
  public static String spine_UI_Map_Cloud04_json = "spine/UI_Map_Cloud04.json";
  public static String UI_Map_Cloud04_std = "std";
  public static String spine_UI_Map_Point_json = "spine/UI_Map_Point.json";
  public static String UI_Map_Point_UI_Map_Point = "UI_Map_Point";
  public static String spine_UI_Map_Sheep01_json = "spine/UI_Map_Sheep01.json";
  public static String UI_Map_Sheep01_std = "std";
  public static String spine_UI_Map_Sheep02_json = "spine/UI_Map_Sheep02.json";
  public static String UI_Map_Sheep02_std = "std";
  /**
   * UI_Sign lists std, and its texture pair follows.
   */
  public static String spine_UI_Sign_json = "spine/UI_Sign.json";
  public static String UI_Sign_std = "std";
  public static String spine_UI_SignTexture_atlas = "spine/UI_SignTexture.atlas";
  public static String spine_UI_SignTexture_png = "spine/UI_SignTexture.png";
  /**
   * UI_Star lists 00, 01, 02 and 03, digit-only values with a leading zero. Integer.parseInt("02")
   * gives 2, but Integer.toString(2) gives "2", not "02". Rebuilding these values from a number
   * needs zero padding to two digits.
   */
  public static String spine_UI_Star_json = "spine/UI_Star.json";
  public static String UI_Star_00 = "00";
  public static String UI_Star_01 = "01";
  public static String UI_Star_02 = "02";
  public static String UI_Star_03 = "03";
  public static String spine_UI_StarTexture_atlas = "spine/UI_StarTexture.atlas";
  public static String spine_UI_StarTexture_png = "spine/UI_StarTexture.png";
  /**
   * The UI_Zjm texture pair comes before the eight UI_Zjm .json paths it sits beside.
   */
  public static String spine_UI_ZjmTexture_atlas = "spine/UI_ZjmTexture.atlas";
  public static String spine_UI_ZjmTexture_png = "spine/UI_ZjmTexture.png";
  /**
   * UI_Zjm_Cg lists std; UI_Zjm_Ck lists std1 and std2.
   */
  public static String spine_UI_Zjm_Cg_json = "spine/UI_Zjm_Cg.json";
  public static String UI_Zjm_Cg_std = "std";
  public static String spine_UI_Zjm_Ck_json = "spine/UI_Zjm_Ck.json";
  public static String UI_Zjm_Ck_std1 = "std1";
  public static String UI_Zjm_Ck_std2 = "std2";
  /**
   * UI_Zjm_Gift lists std and std2 to std6, six values with no std1. Because the first carries no
   * digit, a loop over "std" plus n works only for n from 2 to 6.
   */
  public static String spine_UI_Zjm_Gift_json = "spine/UI_Zjm_Gift.json";
  public static String UI_Zjm_Gift_std = "std";
  public static String UI_Zjm_Gift_std2 = "std2";
  public static String UI_Zjm_Gift_std3 = "std3";
  public static String UI_Zjm_Gift_std4 = "std4";
  public static String UI_Zjm_Gift_std5 = "std5";
  public static String UI_Zjm_Gift_std6 = "std6";
  /**
   * UI_Zjm_Lock lists lock and unlock. "unlock" ends with "lock", so contains("lock") or
   * endsWith("lock") matches both, and only equals separates them.
   */
  public static String spine_UI_Zjm_Lock_json = "spine/UI_Zjm_Lock.json";
  public static String UI_Zjm_Lock_lock = "lock";
  public static String UI_Zjm_Lock_unlock = "unlock";
  /**
   * UI_Zjm_Nc and UI_Zjm_Sd each list one value, std.
   */
  public static String spine_UI_Zjm_Nc_json = "spine/UI_Zjm_Nc.json";
  public static String UI_Zjm_Nc_std = "std";
  public static String spine_UI_Zjm_Sd_json = "spine/UI_Zjm_Sd.json";
  public static String UI_Zjm_Sd_std = "std";
  /**
   * UI_Zjm_Show_ck and UI_Zjm_Show_task each list std1 to std3. Their base names contain
   * underscores after Zjm, so the field UI_Zjm_Show_task_std2 splits into five
   * underscore-separated parts.
   */
  public static String spine_UI_Zjm_Show_ck_json = "spine/UI_Zjm_Show_ck.json";
  public static String UI_Zjm_Show_ck_std1 = "std1";
  public static String UI_Zjm_Show_ck_std2 = "std2";
  public static String UI_Zjm_Show_ck_std3 = "std3";
  public static String spine_UI_Zjm_Show_task_json = "spine/UI_Zjm_Show_task.json";
  public static String UI_Zjm_Show_task_std1 = "std1";
  public static String UI_Zjm_Show_task_std2 = "std2";
  public static String UI_Zjm_Show_task_std3 = "std3";
  /**
   * WARNING_WARNING repeats its word in the base, giving the path spine/WARNING_WARNING.json and
   * the field spine_WARNING_WARNING_json. It lists std and is the last .json base in the class.
   */
  public static String spine_WARNING_WARNING_json = "spine/WARNING_WARNING.json";
  public static String WARNING_WARNING_std = "std";
  /**
   * The final texture pair; no field follows it, and the class declares nothing but path and name
   * fields.
   */
  public static String spine_WARNING_WARNINGTexture_atlas = "spine/WARNING_WARNINGTexture.atlas";
  public static String spine_WARNING_WARNINGTexture_png = "spine/WARNING_WARNINGTexture.png";
}
