// Android resources and AARs for a plain Maven build, run by gmavenplus at generate-sources
// (bound: project, log). Needs Debian's aapt and android-framework-res. Steps:
//  1. each resolved dependency of type aar: unpack to target/android/aar/, then point the Maven
//     artifact at its classes.jar (and add its libs/*.jar), so javac, kotlinc and surefire use it;
//  2. copy each AAR's res/ rewritten so that aapt 1 can link it against that framework-res.apk
//     (API 29 on Debian 12): aapt2-only syntax, newer android: attrs and -v30+ dirs go;
//  3. aapt package: app res first, then the AARs in class-path order -> target/android/resources.ap_
//     (with src/main/assets), R.java of the app package and R.txt;
//  4. R.java for each AAR's package from the AAR's R.txt, with the ids aapt gave;
//  5. com/android/tools/test_config.properties for Robolectric, as a generated test resource;
//  6. the source roots: src/main/java and stubs/java, less the files src/build/left-out.txt names.
import java.security.MessageDigest
import java.util.jar.JarOutputStream
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

long started = System.currentTimeMillis()
def prop = { String k, String d -> System.getProperty(k) ?: project.properties.getProperty(k) ?: d }
File base = project.basedir
File work = new File(project.build.directory, 'android')
File genDir = new File(project.build.directory, 'generated-sources/android')
String aapt = prop('android.aapt', 'aapt')
String framework = prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
File manifestSrc = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, prop('android.res', 'src/main/res'))
File stubRes = new File(base, 'stubs/res')      // resources of the replacements in stubs/java
// packages whose R the code reads but that no AAR here provides (own modules, replaced libraries):
// each gets the app's R under its own name
List<String> sharedRPackages = ['com.galbelix.hizone.widget.library', 'com.chad.library', 'com.hjq.bar',
    'com.netease.nim.uikit', 'com.ns.yc.ycutilslib', 'com.pedaily.yc.ycdialoglib', 'com.utils.core']
File assets = new File(base, prop('android.assets', 'src/main/assets'))
String appPackage = prop('android.package', null)
String scriptFile = prop('android.script', null)
String recipe = scriptFile ? MessageDigest.getInstance('SHA-1').digest(new File(scriptFile).bytes).encodeHex().toString() : '1'
work.mkdirs()
if (!new File(framework).file) throw new IllegalStateException("${framework} missing: apt-get install -y aapt android-framework-res")

def run = { List cmd ->
  def p
  try { p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start() }
  catch (IOException e) { throw new IllegalStateException("cannot run ${cmd[0]}: apt-get install -y aapt android-framework-res", e) }
  String out = p.inputStream.getText('UTF-8')
  if (p.waitFor() != 0) throw new IllegalStateException("${cmd.take(2).join(' ')} failed:\n${out}")
  out
}
def writeIfChanged = { File f, String text ->
  if (!f.file || f.getText('UTF-8') != text) { f.parentFile.mkdirs(); f.setText(text, 'UTF-8') }
}

// ---- API level and public resources of the framework that aapt links against (29 on Debian 12) ----
int frameworkApi = (prop('android.frameworkApi', null) ?: (run([aapt, 'dump', 'badging', framework]) =~ /versionCode='(\d+)'/)[0][1]) as int
Map<String, Set<String>> fw = [:].withDefault { new HashSet<String>() }
run([aapt, 'dump', 'resources', framework]).eachLine { l ->
  def m = l =~ /spec resource 0x\w+ android:(\w+)\/(\S+): flags=0x(\w+)/
  if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L)) fw[m.group(1)] << m.group(2)
}
def knownRef = { String s ->      // do all @android:type/name and ?android:[attr/]name in s exist there?
  (s =~ /[@?]\*?android:(?:(\w+)\/)?([\w.]+)/).every { it[1] == 'id' || fw[it[1] ?: 'attr'].contains(it[2]) }
}
def knownAttr = { String n -> !n.startsWith('android:') || fw.attr.contains(n.substring(8)) }

// ---- 1. AARs onto the class path (those built on the old support library rewritten to AndroidX) ----
Set<String> jetify = prop('android.jetify', '').split(',')*.trim().findAll { it } as Set
List<List<String>> jetMap = [
  ['android/support/annotation/', 'androidx/annotation/'],
  ['android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'],
  ['android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'],
  ['android/support/v4/app/', 'androidx/fragment/app/'],
  ['android/support/v4/content/', 'androidx/core/content/'],
  ['android/support/v4/view/PagerAdapter', 'androidx/viewpager/widget/PagerAdapter'],
  ['android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'],
  ['android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'],
  ['android/support/v4/view/', 'androidx/core/view/'],
  ['android/support/v4/widget/', 'androidx/core/widget/'],
  ['android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView']]
def remapper = new Remapper() {
  String map(String n) { def e = jetMap.find { n.startsWith(it[0]) }; e ? e[1] + n.substring(e[0].length()) : n }
}
def jetifyJar = { File from, File to ->
  new ZipFile(from).withCloseable { z ->
    new JarOutputStream(new FileOutputStream(to)).withCloseable { out ->
      z.entries().findAll { !it.directory }.each { e ->
        byte[] b = z.getInputStream(e).bytes
        if (e.name.endsWith('.class')) {
          def w = new ClassWriter(0); new ClassReader(b).accept(new ClassRemapper(w, remapper), 0); b = w.toByteArray()
        }
        out.putNextEntry(new java.util.zip.ZipEntry(e.name)); out.write(b); out.closeEntry()
      }
    }
  }
}
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'jar'; handler.language = 'java'; handler.addedToClasspath = true
def libs = []                 // [dir, pkg, test] in class-path order
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  File aar = a.file
  File dir = new File(work, "aar/${a.groupId}-${a.artifactId}")
  File stamp = new File(dir, '.unpacked')
  String id = "${aar.absolutePath} ${aar.length()} ${aar.lastModified()}"
  if (!stamp.file || stamp.text != id) {
    dir.deleteDir()
    new ZipFile(aar).withCloseable { z ->
      z.entries().findAll { !it.directory }.each { e ->
        File f = new File(dir, e.name)
        if (!f.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return
        f.parentFile.mkdirs()
        z.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
      }
    }
    stamp.text = id
  }
  File classes = new File(dir, 'classes.jar')
  if (!classes.file) new JarOutputStream(new FileOutputStream(classes)).close()
  if ("${a.groupId}:${a.artifactId}".toString() in jetify) {
    File jetified = new File(dir, 'classes-androidx.jar')
    if (!jetified.file || jetified.lastModified() < classes.lastModified()) jetifyJar(classes, jetified)
    classes = jetified
  }
  a.file = classes
  a.artifactHandler = handler
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
    def x = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar', 'aar-libs-' + (j.name - '.jar'), handler)
    x.file = j
    extraJars << x
  }
  def m = new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/
  libs << [dir: dir, pkg: m.find() ? m.group(1) : null, test: a.scope == 'test']
}
if (extraJars) project.resolvedArtifacts = new LinkedHashSet(project.artifacts + extraJars)

// ---- 2. AAR res/ as aapt 1 + that framework can read it ----
Map<String, String> macros = [:]                     // aapt2 <macro>: expand where used
libs.findAll { !it.test }.each { lib ->
  new File(lib.dir, 'res').listFiles()?.findAll { it.name.startsWith('values') }?.each { d ->
    d.eachFileMatch(~/.*\.xml/) { f ->
      (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
  }
}
def expand = { String s -> 5.times { s = s.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all } }; s }
def dbf = DocumentBuilderFactory.newInstance()
def elements = { n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it.nodeType == 1 } }
def fixValues = { File f ->
  String text = f.getText('UTF-8')
  boolean changed = text.contains('@macro/')
  def doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(expand(text).getBytes('UTF-8')))
  def drop = { n -> n.parentNode.removeChild(n); changed = true }
  elements(doc.documentElement).each { e ->
    String tag = e.tagName
    if (tag in ['macro', 'overlayable', 'staging-public-group', 'staging-public-group-final', 'public-group']) { drop(e); return }
    if (tag == 'id' || (tag == 'dimen' && e.textContent.trim().endsWith('%'))) {   // aapt2-only forms
      def item = doc.createElement('item')
      item.setAttribute('type', tag); item.setAttribute('name', e.getAttribute('name'))
      if (tag == 'dimen') { item.setAttribute('format', 'fraction'); item.textContent = e.textContent.trim() }
      e.parentNode.replaceChild(item, e); changed = true; return
    }
    if (tag == 'declare-styleable') {                // unknown android:attr out; no duplicates; no redefinitions
      def seen = [:]
      elements(e).findAll { it.tagName == 'attr' }.each { at ->
        String n = at.getAttribute('name')
        if (!knownAttr(n)) { drop(at); return }
        if (n.startsWith('android:') && at.hasAttribute('format')) { at.removeAttribute('format'); changed = true }
        if (seen[n] == null) { seen[n] = at; return }
        if (!seen[n].hasAttribute('format') && at.hasAttribute('format')) { drop(seen[n]); seen[n] = at } else drop(at)
      }
      return
    }
    if (tag == 'style') {
      String par = e.getAttribute('parent')
      if (!knownRef(par) || (par.startsWith('android:') && !fw.style.contains(par.substring(8)))) { e.removeAttribute('parent'); changed = true }
      elements(e).each { if (!knownAttr(it.getAttribute('name')) || !knownRef(it.textContent)) drop(it) }
      return
    }
    if (!knownRef(e.textContent)) drop(e)
  }
  if (changed) {
    def t = TransformerFactory.newInstance().newTransformer()
    t.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
    f.withOutputStream { t.transform(new DOMSource(doc), new StreamResult(it)) }
  }
}
def fixXml = { File f ->             // layouts, drawables, colors, ...
  String s = f.getText('UTF-8')
  String t = expand(s).replaceAll(/"@id\/(?!android:)/, '"@+id/')          // aapt 1 wants ids declared before use
      .replaceAll(/\s+android:(\w+)\s*=\s*"([^"]*)"/) { all, n, v -> fw.attr.contains(n) && knownRef(v) ? all : '' }
      .replaceAll(/\s+[\w:]+\s*=\s*"([@?]\*?android:[^"]*)"/) { all, v -> knownRef(v) ? all : '' }
  if (t != s) f.setText(t, 'UTF-8')
}
def resDirs = []
libs.findAll { !it.test }.each { lib ->
  File src = new File(lib.dir, 'res')
  if (!src.directory || !src.list()) return
  File dst = new File(lib.dir, 'res-aapt1')
  File stamp = new File(lib.dir, '.res-aapt1')
  String id = "${recipe} ${frameworkApi} ${fw.attr.size()} ${macros.size()}"
  if (!stamp.file || stamp.text != id) {
    dst.deleteDir()
    src.eachDir { d ->
      def v = d.name =~ /-v(\d+)(?:-|$)/
      if (v.find() && (v.group(1) as int) > frameworkApi) return        // needs a newer framework
      if (d.name.contains('-watch')) return                             // aapt 1 cannot overlay these
      File out = new File(dst, d.name); out.mkdirs()
      d.eachFile { f ->
        File o = new File(out, f.name); o.bytes = f.bytes
        if (f.name.endsWith('.xml')) (d.name.startsWith('values') ? fixValues : fixXml)(o)
      }
    }
    stamp.text = id
  }
  if (dst.directory && dst.list()) resDirs << dst
}

// ---- 3. aapt package ----
String manifestText = manifestSrc.file ? manifestSrc.getText('UTF-8')
    : '<manifest xmlns:android="http://schemas.android.com/apk/res/android">\n  <application/>\n</manifest>\n'
def pm = manifestText =~ /<manifest[^>]*\spackage\s*=\s*"([^"]+)"/
appPackage = appPackage ?: (pm.find() ? pm.group(1) : null)
if (!appPackage) throw new IllegalStateException('set <android.package> (the app namespace) in the pom')
if (!pm.find(0)) manifestText = manifestText.replaceFirst(/<manifest\b/, "<manifest package=\"${appPackage}\"")
if (!manifestText.contains('<uses-sdk'))               // Gradle keeps these in build.gradle
  manifestText = manifestText.replaceFirst(/(<manifest\b[^>]*>)/, "\$1\n  <uses-sdk android:minSdkVersion=\"${prop('android.minSdk', '21')}\" android:targetSdkVersion=\"${prop('android.targetSdk', '35')}\"/>")
manifestText = manifestText.replace('${applicationId}', appPackage)
File manifest = new File(work, 'AndroidManifest.xml')   // aapt insists on this file name
writeIfChanged(manifest, manifestText)

File apk = new File(work, 'resources.ap_')
File aaptGen = new File(work, 'aapt-gen'); aaptGen.deleteDir(); aaptGen.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--custom-package', appPackage,
           '-M', manifest, '-I', framework, '-F', apk, '-J', aaptGen, '--output-text-symbols', work]
if (appRes.directory) cmd += ['-S', appRes]
if (stubRes.directory) cmd += ['-S', stubRes]
resDirs.each { cmd += ['-S', it] }                      // first -S wins a conflict
if (assets.directory) cmd += ['-A', assets]
run(cmd)
Set<File> generated = []
aaptGen.eachFileRecurse { f ->
  if (f.file) { File o = new File(genDir, f.path.substring(aaptGen.path.length() + 1)); writeIfChanged(o, f.getText('UTF-8')); generated << o }
}

// ---- 4. R of every AAR package from its R.txt, with the ids aapt gave ----
Map<String, String> ids = [:]                           // "type/name" -> value in resources.ap_
new File(work, 'R.txt').eachLine { l -> def p = l.split(' ', 4); if (p[0] == 'int') ids["${p[1]}/${p[2]}"] = p[3] }
Map<String, Map<String, Set<String>>> symbols = [:].withDefault { [:].withDefault { new TreeSet<String>() } }
Map<String, Map<String, Map<String, Long>>> styleables = [:].withDefault { [:].withDefault { [:] } }
int missing = 0
libs.findAll { !it.test && it.pkg && it.pkg != appPackage }.each { lib ->
  File rtxt = new File(lib.dir, 'R.txt')
  def rows = rtxt.file ? rtxt.readLines()*.trim().collect { it.split(' ', 4) }.findAll { it.length == 4 } : []
  Map<String, List<Long>> arrays = rows.findAll { it[0] == 'int[]' }.collectEntries { p ->
    [p[2], p[3].replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { Long.decode(it) }]
  }
  symbols[lib.pkg]                                      // an R class even when R.txt is empty
  rows.findAll { it[0] == 'int' }.each { p ->
    if (p[1] != 'styleable') { symbols[lib.pkg][p[1]] << p[2]; return }
    String owner = null                                 // longest styleable name prefixing this index field
    for (int i = p[2].indexOf('_'); i > 0; i = p[2].indexOf('_', i + 1)) if (arrays.containsKey(p[2].substring(0, i))) owner = p[2].substring(0, i)
    if (!owner) return
    int idx = p[3] as int
    long libId = idx < arrays[owner].size() ? arrays[owner][idx] : 0L
    String child = p[2].substring(owner.length() + 1)
    // framework attrs keep their id (stable across API levels, even those newer than API 29);
    // the others get the id aapt gave the attr of that name
    styleables[lib.pkg][owner][child] = (libId >>> 24) == 1 ? libId : Long.decode(ids["attr/${child}"] ?: '0')
  }
  arrays.keySet().each { styleables[lib.pkg][it] }
}
symbols.each { pkg, types ->
  StringBuilder sb = new StringBuilder("/* Generated by src/build/android.groovy from the AAR's R.txt. */\npackage ${pkg};\n\npublic final class R {\n  private R() {}\n")
  (types.keySet() + (styleables[pkg] ? ['styleable'] : [])).toSorted().each { type ->
    sb << "  public static final class ${type} {\n    private ${type}() {}\n"
    types[type].each { n ->
      String v = ids["${type}/${n}"]
      if (v == null) { v = '0'; missing++ }
      sb << "    public static final int ${n} = ${v};\n"
    }
    if (type == 'styleable') styleables[pkg].each { name, kids ->
      def es = kids.entrySet().sort { it.value }           // attrs sorted by id, as aapt does
      sb << "    public static final int[] ${name} = { ${es.collect { String.format('0x%08x', it.value) }.join(', ')} };\n"
      es.eachWithIndex { en, i -> sb << "    public static final int ${name}_${en.key} = ${i};\n" }
    }
    sb << "  }\n"
  }
  sb << "}\n"
  File rj = new File(genDir, pkg.replace('.', '/') + '/R.java')
  writeIfChanged(rj, sb.toString())
  generated << rj
}
File appR = new File(genDir, appPackage.replace('.', '/') + '/R.java')
sharedRPackages.each { pkg ->
  File rj = new File(genDir, pkg.replace('.', '/') + '/R.java')
  writeIfChanged(rj, appR.getText('UTF-8').replaceFirst(/package [\w.]+;/, "package ${pkg};"))
  generated << rj
}
if (genDir.directory) genDir.eachFileRecurse { if (it.file && !(it in generated)) it.delete() }

// ---- 6. source roots less the left-out files (copied, so javac's -sourcepath cannot reach them) ----
Set<String> leftOut = new File(base, 'src/build/left-out.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
File javaSrc = new File(project.build.directory, 'java-src')
Set<File> copied = []
['src/main/java', 'stubs/java'].each { root ->
  File r = new File(base, root)
  if (r.directory) r.eachFileRecurse { f ->
    String rel = f.path.substring(base.path.length() + 1).replace('\\', '/')
    if (!f.file || !(f.name.endsWith('.java') || f.name.endsWith('.kt')) || rel in leftOut) return
    File o = new File(javaSrc, f.path.substring(r.path.length() + 1))
    if (!o.file || o.lastModified() != f.lastModified() || o.length() != f.length()) { o.parentFile.mkdirs(); o.bytes = f.bytes; o.lastModified = f.lastModified() }
    copied << o
  }
}
if (javaSrc.directory) javaSrc.eachFileRecurse { if (it.file && !(it in copied)) it.delete() }
project.compileSourceRoots.clear()
project.addCompileSourceRoot(javaSrc.path)
project.addCompileSourceRoot(genDir.path)
// the class path and the AARs' res dirs, for src/build/check.sh
new File(work, 'classpath.txt').text = project.artifacts.collect { it.file.path }.join(File.pathSeparator)
new File(work, 'res-dirs.txt').text = resDirs*.path.join('\n')

// ---- 5. Robolectric's build-system API file (Robolectric 4.18.1 reads these three keys) ----
File testRes = new File(work, 'test-resources')
String cfg = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${appPackage}\n"
writeIfChanged(new File(testRes, 'com/android/tools/test_config.properties'), cfg.replace('\\', '\\\\'))
project.addTestResource(new Resource(directory: testRes.path))

log.info("android: ${libs.size()} AARs, ${resDirs.size()} res dirs, ${symbols.size()} library R classes" +
    (missing ? ", ${missing} R.txt symbols with no resource here (only in -v${frameworkApi + 1}+ dirs, or gone in the resolved versions) = 0" : '') +
    " in ${System.currentTimeMillis() - started} ms")
