[
{"question":"Which planet is closest to the Sun?","optA":"Venus","optB":"Mercury","optC":"Mars","optD":"Earth","answer":"B"},
{"question":"Which is the largest planet in the Solar System?","optA":"Saturn","optB":"Neptune","optC":"Jupiter","optD":"Uranus","answer":"C"},
{"question":"Which planet is known as the Red Planet?","optA":"Mars","optB":"Venus","optC":"Jupiter","answer":"A"},
{"question":"How many planets orbit the Sun?","optA":"Seven","optB":"Nine","optC":"Ten","optD":"Eight","answer":"D"}
]
