// gmavenplus script, bound to `initialize` (taken from ../shared/reference). Maven has already resolved every dependency (.aar files) by then.
//  1. unpack each AAR's classes.jar and make the *resolved artifact* point at it, with an artifact handler that
//     says "added to class path": kotlinc, javac, surefire all read project.artifacts, so they all see the classes.
//  2. compile src/main/res + every AAR's res/ with Debian's aapt into target/android/resources.ap_
//     (--extra-packages makes the library R classes that ComposeView / ComponentActivity need at run time).
//  3. write com/android/tools/test_config.properties so Robolectric loads that apk (binary resources mode).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def frameworkRes = project.properties['android.framework.res']
def appPackage = project.properties['android.package']
def aarRoot = new File(target, 'aar')

// ---- 1. AAR classes on the class path
def onClasspath = new DefaultArtifactHandler('aar')
onClasspath.extension = 'aar'
onClasspath.language = 'java'
onClasspath.addedToClasspath = true

def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
  def stamp = new File(dir, '.unpacked')
  if (!stamp.exists() || stamp.text != a.file.path) {
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(a.file).withCloseable { zip ->
      zip.entries().each { e ->
        if (e.directory) return
        if (!(e.name in ['classes.jar', 'R.txt', 'AndroidManifest.xml'] || e.name.startsWith('res/'))) return
        def out = new File(dir, e.name); out.parentFile.mkdirs()
        zip.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
        if (e.name ==~ /res\/values[^\/]*\/.*\.xml/) {
          // aapt (v1) does not know aapt2's <id name="x"/> shorthand
          out.text = out.getText('UTF-8').replaceAll(/<id name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')
        }
      }
    }
    stamp.text = a.file.path
  }
  def jar = new File(dir, 'classes.jar')
  if (jar.exists()) { a.file = jar; a.artifactHandler = onClasspath }
  def manifest = new File(dir, 'AndroidManifest.xml')
  def m = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/) : null
  libs << [dir: dir, pkg: m?.find() ? m.group(1) : null,   // (a Matcher used as a boolean calls find() itself)
           res: new File(dir, 'res').directory ? new File(dir, 'res') : null,
           hasR: new File(dir, 'R.txt').length() > 0, test: a.scope == 'test']
}
log.info("android: ${libs.size()} AARs -> classes.jar on the class path")

// ---- 2. resources: aapt
def mainLibs = libs.findAll { !it.test }
def apk = new File(target, 'android/resources.ap_')
def gen = new File(target, 'generated-sources/aapt')
def resDirs = [new File(base, 'src/main/res')] + mainLibs.findAll { it.res }*.res
def extraPackages = mainLibs.findAll { it.hasR && it.pkg && it.pkg != appPackage }*.pkg.unique()
def inputs = resDirs.collectMany { d -> d.exists() ? d.listFiles().toList() : [] } +
    [new File(base, 'src/main/AndroidManifest.xml')]
def newest = inputs.collect { f -> f.directory ? (f.listFiles()*.lastModified() + [f.lastModified()]).max() : f.lastModified() }.max()
if (!apk.exists() || apk.lastModified() < newest || !gen.exists()) {
  gen.deleteDir(); gen.mkdirs(); apk.parentFile.mkdirs()
  def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
             '-M', new File(base, 'src/main/AndroidManifest.xml').path,
             '-I', frameworkRes, '-F', apk.path, '-J', gen.path]
  resDirs.each { cmd += ['-S', it.path] }
  def assets = new File(base, 'src/main/assets'); if (assets.directory) cmd += ['-A', assets.path]
  if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
  for (int attempt = 0; ; attempt++) {
    def out = new StringBuilder(), err = new StringBuilder()
    def p = cmd.execute(); p.waitForProcessOutput(out, err)
    if (p.exitValue() == 0) break
    // framework attrs newer than Debian's framework-res.apk (API 29), e.g. android:lStar: drop the reference
    def missing = ((err =~ /unable to find attribute android:(\w+)/).collect { it[1] } +
                   (err =~ /attr 'android:(\w+)'/).collect { it[1] }).unique()
    if (!missing || attempt > 5) throw new IllegalStateException("aapt failed:\n$err")
    log.warn("android: dropping framework attrs unknown to aapt's framework-res.apk: $missing")
    mainLibs.findAll { it.res }.each { l ->
      l.res.eachFileRecurse { f ->
        if (!(f.path ==~ /.*\/values[^\/]*\/.*\.xml/)) return
        def t = f.getText('UTF-8'), t2 = t
        missing.each { n -> t2 = t2.replaceAll(/\s*<attr name="android:$n"\s*\/>/, '')
                                    .replaceAll(/\s*<item name="android:$n">[^<]*<\/item>/, '') }
        if (t2 != t) f.text = t2
      }
    }
  }
  // the app's R.java stays hand-written: keep aapt's version aside only to check the pinned ids
  def appR = new File(gen, appPackage.replace('.', '/') + '/R.java')
  def check = new File(target, 'android/aapt-app-R.java'); check.delete(); appR.renameTo(check)
  log.info("android: aapt -> ${apk.name}, R classes for ${extraPackages.size()} library packages")
}
// fail early if a hand-written id disagrees with aapt
def aaptIds = [:]
(new File(target, 'android/aapt-app-R.java').text =~ /class (\w+) \{|int (\w+)=(0x[0-9a-f]+);/).each { mm ->
  if (mm[1]) aaptIds.cls = mm[1] else aaptIds["${aaptIds.cls}.${mm[2]}"] = mm[3]
}
// every hand-written R class (the app's and the library's) must agree with aapt
new File(base, 'src/main/java').eachFileRecurse { f ->
  if (f.name != 'R.java') return
  def cls = null
  (f.text =~ /class (\w+)|int (\w+)\s*=\s*(0x[0-9a-fA-F]+)/).each { mm ->
    if (mm[1]) { cls = mm[1]; return }
    def want = aaptIds["${cls}.${mm[2]}"]
    if (want?.toLowerCase() != mm[3].toLowerCase())
      throw new IllegalStateException("${base.toPath().relativize(f.toPath())}: ${cls}.${mm[2]} = ${mm[3]} but aapt gave ${want}: pin it in res/values/public.xml")
  }
}
project.addCompileSourceRoot(gen.path)
// the stand-ins for what no registry serves compile beside the app
project.addCompileSourceRoot(new File(base, 'stubs').path)

// ---- 3. Robolectric: binary resources from our apk
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_assets=${new File(base, 'src/main/assets').path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""
